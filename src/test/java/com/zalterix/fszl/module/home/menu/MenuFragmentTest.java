/*
 * Tests the home screen's side menu: the user's name and the two check badges, and the screen each
 * entry starts for a verified, an unverified and a signed-out user. openMenu opens the home
 * screen, taps the head button and draws frames until the drawer reports open. open taps one entry
 * and returns the class name of the activity it started. Since Robolectric only records started
 * activities, one opened menu serves every entry in turn.
 */
package com.zalterix.fszl.module.home.menu;

import static com.zalterix.fszl.module.home.MainActivityTest.started;
import static com.zalterix.fszl.module.home.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.zalterix.fszl.AppTestBase;
import com.zalterix.fszl.R;
import com.zalterix.fszl.module.custom.CustomActivity;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.module.home.MainActivityTest;
import com.zalterix.fszl.module.invite.InviteActivity;
import com.zalterix.fszl.module.login.LoginActivity;
import com.zalterix.fszl.module.message.MessageCenterActivity;
import com.zalterix.fszl.module.order.list.OrderListActivity;
import com.zalterix.fszl.module.peccancy.PeccancyActivity;
import com.zalterix.fszl.module.setting.SettingActivity;
import com.zalterix.fszl.module.userinfo.UserInfoActivity;
import com.zalterix.fszl.module.verify.info.VerifyInfoActivity;
import com.zalterix.fszl.module.wallet.WalletActivity;

import org.junit.Test;
import org.robolectric.Shadows;

/** The side menu of the home screen: the user's name and badges, and the screen behind each entry. */
public class MenuFragmentTest extends AppTestBase {

    static MainActivity openMenu() {
        MainActivity main = MainActivityTest.openMain();
        main.findViewById(R.id.img_head_left).performClick();
        // the drawer slides while it is drawn
        DrawerLayout drawer = main.findViewById(R.id.dl_main);
        // An offscreen canvas lets each poll draw the decor view, which lets the drawer's slide
        // move forward until isDrawerOpen is true.
        Canvas frame = new Canvas(Bitmap.createBitmap(320, 640, Bitmap.Config.ARGB_8888));
        waitFor("the menu to slide in", () -> {
            main.getWindow().getDecorView().draw(frame);
            return drawer.isDrawerOpen(GravityCompat.START);
        });
        return main;
    }

    /** Taps the entry and gives the screen it started. */
    static String open(MainActivity main, int entry) {
        // Clears earlier intents, including the ad screen queued by openMain, so the peek below
        // only sees this tap's screen.
        Shadows.shadowOf(main).clearNextStartedActivities();
        main.findViewById(entry).performClick();
        waitFor("a screen", () -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        idle(50); // ButterKnife takes clicks again
        return started(main);
    }

    @Test
    public void menuShowsUserAndOpensEachEntry() {
        signIn("13800138000");
        MainActivity main = openMenu();
        waitFor("the user's name", () -> "林晓明先生".equals(text(main, R.id.tv_menu_name)));
        // Both badges are selected for a user whose identity and licence checks are done.
        assertTrue(main.findViewById(R.id.tv_menu_cert).isSelected());
        assertTrue(main.findViewById(R.id.tv_driver_license).isSelected());

        assertEquals(UserInfoActivity.class.getName(), open(main, R.id.ll_menu_head));
        assertEquals(VerifyInfoActivity.class.getName(), open(main, R.id.tv_verify));
        assertEquals(OrderListActivity.class.getName(), open(main, R.id.tv_menu_trip));
        assertEquals(WalletActivity.class.getName(), open(main, R.id.ll_menu_wallet));
        assertEquals(CustomActivity.class.getName(), open(main, R.id.tv_menu_help));
        assertEquals(MessageCenterActivity.class.getName(), open(main, R.id.tv_menu_message));
        assertEquals(PeccancyActivity.class.getName(), open(main, R.id.tv_menu_peccancy));
        assertEquals(InviteActivity.class.getName(), open(main, R.id.tv_menu_share));
        assertEquals(SettingActivity.class.getName(), open(main, R.id.tv_menu_setting));
    }

    @Test
    public void badgesStayUnlitForUnverifiedUser() {
        signIn("13900139000");
        MainActivity main = openMenu();
        waitFor("the user's name", () -> "用户9000".equals(text(main, R.id.tv_menu_name)));
        // The identity badge is visible but unselected for a signed-in user who has not finished
        // the checks.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_menu_cert).getVisibility());
        assertFalse(main.findViewById(R.id.tv_menu_cert).isSelected());
        assertFalse(main.findViewById(R.id.tv_driver_license).isSelected());
    }

    @Test
    public void loggedOutEntriesAskForLoginButSettings() {
        MainActivity main = openMenu();
        // Signed out, the name line asks the user to sign in and the identity badge is gone.
        waitFor("the login prompt", () -> "立即登录".equals(text(main, R.id.tv_menu_name)));
        assertEquals(View.GONE, main.findViewById(R.id.tv_menu_cert).getVisibility());

        // Entries that need an account lead to LoginActivity, while settings opens even when
        // signed out.
        assertEquals(LoginActivity.class.getName(), open(main, R.id.ll_menu_head));
        assertEquals(LoginActivity.class.getName(), open(main, R.id.ll_menu_wallet));
        assertEquals(SettingActivity.class.getName(), open(main, R.id.tv_menu_setting));
    }
}
