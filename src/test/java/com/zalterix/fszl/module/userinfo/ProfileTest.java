/*
 * Walks the profile screens against the test server. The side menu's head opens the profile, whose
 * avatar opens the edit screen. That screen's save button shows a toast for unchanged or empty
 * nicknames; otherwise it writes nickname, sex and avatar to the server and finishes. The avatar
 * test drives the album pick and runs the crop activity for real, feeding its result back. The
 * face check test uses AccountTestBase's stubbed SDK: without a pass nothing changes, and with one
 * the server records the identity and the result screen leads on to the license step.
 */
package com.zalterix.fszl.module.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.yalantis.ucrop.UCropActivity;
import com.zalterix.fszl.R;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.module.userinfo.editinfo.PersonActivity;
import com.zalterix.fszl.module.verify.license.LicenseActivity;
import com.zalterix.fszl.module.verify.result.VerifyResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Profile from the side menu and avatar, nickname and sex (PersonActivity, reached from the profile's avatar). */
public class ProfileTest extends AccountTestBase {

    /**
     * String.valueOf turns a missing toast into the text "null", so comparisons always receive a
     * string.
     */
    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileFromTheMenuThenNicknameAndSexSaved() {
        signIn("13800138000");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping the menu's head opens the profile screen.
        tap(home.findViewById(R.id.ll_menu_head));
        UserInfoActivity profile = opened(home, UserInfoActivity.class);
        // The profile fills in after its request returns, so it is polled for.
        waitFor("the profile", () -> texts(profile.getWindow().getDecorView())
                .containsAll(Arrays.asList("林晓明先生", "13800138000", "已认证")));

        tap(profile.findViewById(R.id.img_avatar));
        PersonActivity person = opened(profile, PersonActivity.class);
        EditText name = person.findViewById(R.id.et_name);
        // The nickname comes from the server, so the test waits for it.
        waitFor("the nickname", () -> "小林".equals(name.getText().toString()));
        // Saving with nothing changed only shows a toast and leaves the screen open.
        tap(person.findViewById(R.id.tx_head_right));
        assertEquals("未修改，无需保存", toast());

        name.setText("林师傅");
        tap(person.findViewById(R.id.ll_sex));
        // The sex dialog is chosen by its entry's text.
        tapInDialog("女");
        assertEquals("女", ((TextView) person.findViewById(R.id.tv_sex)).getText().toString());
        tap(person.findViewById(R.id.tx_head_right));
        waitFor("the save", person::isFinishing);
        assertEquals("保存成功", toast());
        JSONObject user = server.user("13800138000");
        assertEquals("林师傅", user.getString("nickname"));
        // The option picked is stored on the server as sex 2.
        assertEquals(2, user.getIntValue("sex"));
    }

    @Test
    public void avatarFromTheAlbumIsCroppedAndUploaded() throws Exception {
        signIn("13900004444");
        PersonActivity person = Robolectric.buildActivity(PersonActivity.class).setup().get();
        waitFor("the phone", () -> "13900004444".equals(
                ((TextView) person.findViewById(R.id.tv_phone)).getText().toString()));

        tap(person.findViewById(R.id.img_avatar));
        tapInDialog("从相册选择");
        // The photo is written to the cache directory and handed back as the album's answer.
        pickFromAlbum(person, photo(RuntimeEnvironment.getApplication().getCacheDir() + "/me.jpg"));
        // After the pick, the screen starts the crop activity for a result.
        ShadowActivity.IntentForResult crop = Shadows.shadowOf(person).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The cropper's setup produces its result, which is passed back to the screen unchanged.
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        Shadows.shadowOf(person).receiveResult(crop.intent, Shadows.shadowOf(cropper).getResultCode(),
                Shadows.shadowOf(cropper).getResultIntent());

        tap(person.findViewById(R.id.tx_head_right));
        // A new avatar cannot be saved while the nickname is empty.
        assertEquals("请输入昵称", toast());
        ((EditText) person.findViewById(R.id.et_name)).setText("阿明");
        tap(person.findViewById(R.id.tx_head_right));
        waitFor("the save", person::isFinishing);
        JSONObject user = server.user("13900004444");
        // The avatar is saved as an address under the server's files path.
        assertTrue(user.getString("avatar").startsWith("http://127.0.0.1:8090/files/"));
        assertEquals("阿明", user.getString("nickname"));
    }

    @Test
    public void faceCheckFromTheProfileNeedsThePass() {
        signIn("13900005555");
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TextView cert = profile.findViewById(R.id.tv_cert);
        // The user starts out unverified.
        waitFor("the state", () -> "未实名认证".equals(cert.getText().toString()));

        tap(profile.findViewById(R.id.ll_cert));
        // Without a stubbed pass, the SDK's default result gives the cancel toast.
        waitFor("the SDK's answer", () -> "未认证，用户取消".equals(toast()));
        assertEquals(0, server.user("13900005555").getIntValue("identityStatus"));
        // A failed check neither changes the server nor opens any screen.
        assertNull(Shadows.shadowOf(profile).peekNextStartedActivity());

        // From here on the provider posts the verdict to the server and the SDK reports a pass.
        faceCheckPasses("13900005555", "王芳", "350203199505053456");
        tap(profile.findViewById(R.id.ll_cert));
        VerifyResultActivity result = opened(profile, VerifyResultActivity.class);
        // The server records the pass as identityStatus 1.
        assertEquals(1, server.user("13900005555").getIntValue("identityStatus"));
        waitFor("the new state", () -> "未认证驾驶证".equals(cert.getText().toString()));
        tap(result.findViewById(R.id.tv_next));
        // The next step opens the license screen with params 1.
        assertEquals(1, opened(result, LicenseActivity.class).getIntent().getIntExtra("params", 0));
        // The result screen closes once it hands off to the license screen.
        assertTrue(result.isFinishing());
    }
}
