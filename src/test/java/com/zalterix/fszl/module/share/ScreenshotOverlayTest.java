/*
 * Tests the overlay that appears after a screenshot by acting as the system: a row is inserted
 * into the media store, a real image is written to the path the store assigns, observers are
 * notified and the main looper is advanced. The overlay is then found among the window manager's
 * views by its share entry. The three tests cover feedback with the shot attached, sharing, which
 * needs the app config before it opens a platform sheet, and cancel, the ignored repeat shot and
 * the login redirect for a signed-out user. After each test the share result goes back to cancel.
 */
package com.zalterix.fszl.module.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.zalterix.fszl.R;
import com.zalterix.fszl.module.custom.CustomActivity;
import com.zalterix.fszl.module.custom.CustomTestBase;
import com.zalterix.fszl.module.custom.FeedbackTest;
import com.zalterix.fszl.module.custom.feedback.FeedbackActivity;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.module.login.LoginActivity;
import com.zalterix.fszl.util.config.AppConfigManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;

import cn.sharesdk.framework.ShareSDK;

/** The screenshot overlay of SocialBaseActivity: feedback with the shot, or share it with the config it loads. */
public class ScreenshotOverlayTest extends CustomTestBase {

    /**
     * The share result is static state, so resetting it keeps a result set by one test from
     * reaching the next.
     */
    @After
    public void resetShare() {
        ShareSDK.setShareResult(ShareSDK.RESULT_CANCEL);
    }

    /** The system saves a screenshot into the media store; returns the overlay the screen shows then, or null. */
    static View screenshot(Activity screen) throws Exception {
        // Uses the application's resolver, so the change notification goes through the same
        // resolver the screen can observe.
        ContentResolver media = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues row = new ContentValues();
        // nanoTime keeps display names distinct, so repeated calls within one test insert separate
        // rows.
        row.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "Screenshot_" + System.nanoTime() + ".png");
        row.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
        row.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, "Pictures/Screenshots/");
        // The returned uri is then queried for DATA, which holds the file path the store chose for
        // this row.
        Uri uri = media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        try (Cursor saved = media.query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null)) {
            saved.moveToFirst();
            // Only the first row is read; the uri names exactly one image.
            File file = new File(saved.getString(0));
            // The screenshots folder may not exist yet, and without it the FileOutputStream would
            // fail.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // A blank 120x240 PNG gives the path a real, decodable image rather than an empty
                // file.
                Bitmap.createBitmap(120, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // The notification on the images collection is what tells a content observer that a new
        // shot exists.
        media.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        // the overlay shows 1.5 s after the shot
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600));
        // This is null when the screen shows no overlay, as for the second shot in the last test.
        return overlay(screen);
    }

    /**
     * Only views whose context is this activity and that contain tv_share match, so overlays of
     * other screens and unrelated windows are skipped.
     */
    static View overlay(Activity screen) {
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(screen.getWindowManager())).getViews()) {
            if (view.getContext() == screen && view.findViewById(R.id.tv_share) != null) return view;
        }
        // Tests use null to assert that the overlay was dismissed or never shown.
        return null;
    }

    @Test
    public void screenshotFeedbackSendsTheShot() throws Exception {
        MainActivity main = home();
        View overlay = screenshot(main);
        assertNotNull(overlay);
        // The overlay lists its three entries in this order: feedback, share, cancel.
        assertEquals(java.util.Arrays.asList("问题反馈", "分享", "取消"), texts(overlay));
        click(overlay.findViewById(R.id.tv_feedback));
        // Choosing feedback dismisses the overlay before the feedback screen opens.
        assertNull(overlay(main));
        FeedbackActivity feedback = follow(main, FeedbackActivity.class);
        // the shot is the first photo, the add tile follows
        assertEquals(2, ((RecyclerView) feedback.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        ((EditText) feedback.findViewById(R.id.et_advice)).setText("这个页面的价格显示不对");
        // Sending posts the typed text together with the attached shot.
        click(feedback.findViewById(R.id.btn_advice));
        waitFor("the screen to close", feedback::isFinishing);
        // The newest server feedback carries exactly one image, the screenshot.
        assertEquals(1, FeedbackTest.serverFeedback().getJSONObject(0).getJSONArray("imgList").size());
    }

    @Test
    public void shareLoadsConfigFirstThenSharesTheSavedShot() throws Exception {
        // Sharing happens as a signed-in user.
        signIn("13800138000");
        CustomActivity custom = Robolectric.buildActivity(CustomActivity.class).setup().get();
        // On a fresh start the app config is not loaded yet, so this first tap cannot open the
        // share sheet.
        click(screenshot(custom).findViewById(R.id.tv_share));
        // no config yet: the overlay stays for another tap and the config is fetched
        assertNotNull(overlay(custom));
        // waitFor polls until the config singleton holds a config, which the second screen then
        // reuses.
        waitFor("the config", () -> AppConfigManager.getInstance().getConfig() != null);

        // A new screen gets a fresh overlay, because the first one is still showing.
        CustomActivity again = Robolectric.buildActivity(CustomActivity.class).setup().get();
        click(screenshot(again).findViewById(R.id.tv_share));
        // With the config present, the share tap opens a dialog listing the platforms.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        clickText(sheet.getWindow().getDecorView(), "QQ空间");
        assertEquals("QZone", ShareSDK.getLastSharePlatform());
        // The shared page address is the one expected once the config is loaded.
        assertEquals("http://127.0.0.1:8090/html/pages/share.html", ShareSDK.getLastShareParams().get("titleUrl"));
        String image = (String) ShareSDK.getLastShareParams().get("imageUrl");
        // imageUrl is a local file path; the file must exist with content.
        assertTrue(image.endsWith("_sreenshot.jpg") && new File(image).length() > 0);
    }

    @Test
    public void secondShotWithinFiveSecondsIgnoredCancelAndLoggedOut() throws Exception {
        // No signIn here, so the user is signed out for the whole test.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View overlay = screenshot(main);
        click(overlay.findViewById(R.id.tv_cancel));
        assertNull(overlay(main));
        // A shot taken right after the first shows no overlay.
        assertNull(screenshot(main));

        // Five seconds later, shots are no longer ignored.
        idle(5000);
        // not signed in: feedback asks for login and the overlay stays
        overlay = screenshot(main);
        click(overlay.findViewById(R.id.tv_feedback));
        // follow fails unless the login screen was started.
        follow(main, LoginActivity.class);
        // Feedback that is redirected to login leaves the overlay in place.
        assertFalse(overlay(main) == null);
    }
}
