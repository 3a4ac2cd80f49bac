/*
 * Exercises LoginActivity against the backend server. It covers sending an SMS code, the local
 * checks on phone and code, and the server refusing a wrong code or a forbidden account. It also
 * covers the sixty-second resend countdown and login-only screens closing without a session.
 * openLogin caches the activity's phone, code, send and login views in fields the tests use
 * afterwards, so it must run before any of them. A successful login is checked through the saved
 * token, the JPush alias and tags, and the home menu showing the user. The resend test routes
 * RxJava's computation scheduler to a TestScheduler, so the hooks are reset after every test.
 */
package com.zalterix.fszl.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import anda.travel.network.RetrofitRequestTool;
import cn.jpush.android.api.JPushInterface;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.module.userinfo.AccountTestBase;
import com.zalterix.fszl.module.userinfo.UserInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** Login with phone and SMS code, its checks and refusals, and login-only screens when logged out. */
public class LoginTest extends AccountTestBase {

    /**
     * Set by openLogin; null until it runs for the current test.
     */
    private LoginActivity login;
    private EditText phone, code;
    private TextView send, loginButton;

    @After
    public void resetHooks() {
        RxJavaHooks.reset();
    }

    private void openLogin(LoginActivity activity) {
        login = activity;
        phone = login.findViewById(R.id.et_login_phone);
        code = login.findViewById(R.id.et_login_verify);
        send = login.findViewById(R.id.tx_login_verify_btn);
        loginButton = login.findViewById(R.id.btn_login);
    }

    /**
     * Reads the token saved in the user repository's preferences; the refusal tests expect null
     * because no login stored one.
     */
    private String token() {
        return RetrofitRequestTool.getToken(Application.getInstance().getUserRepository().getPreferences());
    }

    @Test
    public void menuSendsToLoginWhereTheSmsCodeLogsIn() {
        // Home is kept as a controller so it can be paused now and restarted later, showing that
        // the menu reloads the user with the token.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        home.get().findViewById(R.id.tv_menu_trip).performClick();
        openLogin(opened(home.get(), LoginActivity.class));
        // Home is paused and stopped as it would be while the login screen covers it.
        home.pause().stop();

        phone.setText("13900001111");
        tap(send);
        // The send button is disabled while the countdown runs, so its disabling shows that the
        // code request went through.
        waitFor("the resend countdown", () -> !send.isEnabled());
        assertTrue(send.getText().toString().endsWith("秒后重发"));
        // The server records the code it sent for each number, so the test types the real one.
        code.setText(server.lastSmsCode("13900001111"));
        assertTrue(loginButton.isEnabled());
        tap(loginButton);
        waitFor("the login screen to close", login::isFinishing);

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The token saved on the device must be the one the server issued to this user.
        assertEquals(server.user("13900001111").getString("token"), token());
        assertEquals(server.user("13900001111").getString("uuid"), JPushInterface.getAlias());
        assertTrue(JPushInterface.getTags().contains("passenger"));
        // back home, the menu reads the user with the kept token
        home.restart().start().resume();
        TextView name = home.get().findViewById(R.id.tv_menu_name);
        waitFor("the user in the menu", () -> "用户1111".equals(name.getText().toString()));
    }

    @Test
    public void phoneAndCodeAreCheckedThenTheServerRefusesAWrongCode() {
        openLogin(Robolectric.buildActivity(LoginActivity.class).setup().get());
        tap(send);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("23900001111");
        tap(send);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastSmsCode("23900001111"));

        phone.setText("13900001111");
        tap(send);
        waitFor("the code", () -> server.lastSmsCode("13900001111") != null);
        // Picks a four-digit code that cannot match the one sent: if the server sent 0000 it uses
        // 1111, otherwise 0000.
        String wrong = server.lastSmsCode("13900001111").equals("0000") ? "1111" : "0000";
        // Three digits, e.g. 000, leave the login button disabled, and the fourth digit enables
        // it.
        code.setText(wrong.substring(1));
        assertFalse(loginButton.isEnabled());
        code.setText(wrong);
        assertTrue(loginButton.isEnabled());
        tap(loginButton);
        waitFor("the refusal", () -> "验证码错误或已过期".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After the refusal the screen stays open and no token is saved.
        assertFalse(login.isFinishing());
        assertNull(token());
    }

    @Test
    public void forbiddenAccountGetsTheDialogWithACallToSupport() {
        openLogin(Robolectric.buildActivity(LoginActivity.class).setup().get());
        // The server answers this number with a forbidden account, which brings up the dialog
        // checked below.
        phone.setText("13800138999");
        tap(send);
        waitFor("the code", () -> server.lastSmsCode("13800138999") != null);
        code.setText(server.lastSmsCode("13800138999"));
        tap(loginButton);
        waitFor("the forbidden dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);

        assertTrue(texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .containsAll(java.util.Arrays.asList("账号已被禁用", "您的账号已被禁用，如有疑问请联系客服")));
        // The support action opens the dialer on the support number and leaves the login screen
        // open with no session.
        tapInDialog("联系客服");
        Intent dial = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        assertFalse(login.isFinishing());
        assertNull(token());
    }

    @Test
    public void resendCountsDownSixtySeconds() {
        // The countdown runs on the computation scheduler, so swapping in a TestScheduler lets the
        // test step time one second at a time.
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        openLogin(Robolectric.buildActivity(LoginActivity.class).setup().get());
        phone.setText("13900001111");
        tap(send);
        waitFor("the code", () -> server.lastSmsCode("13900001111") != null);
        idle(300);

        // triggerActions runs the tick due at time zero, which shows the full 60 seconds.
        clock.triggerActions();
        idle(100);
        assertEquals("60秒后重发", send.getText().toString());
        // 59 one-second steps take the label from 60 down to 1; idling the main looper after each
        // step applies the update on the UI thread.
        for (int second = 1; second < 60; second++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1秒后重发", send.getText().toString());
        assertFalse(send.isEnabled());
        // The sixtieth second ends the countdown: the button is enabled again with the resend
        // label.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("重新发送", send.getText().toString());
        assertTrue(send.isEnabled());
    }

    @Test
    public void loginOnlyScreensCloseWithoutASession() {
        // Without a saved token, UserInfoActivity finishes during setup, while LoginActivity stays
        // open.
        assertTrue(Robolectric.buildActivity(UserInfoActivity.class).setup().get().isFinishing());
        assertFalse(Robolectric.buildActivity(LoginActivity.class).setup().get().isFinishing());
    }
}
