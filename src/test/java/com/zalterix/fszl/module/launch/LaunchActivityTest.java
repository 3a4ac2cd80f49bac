/*
 * Covers each route out of LaunchActivity: the home ad and its skip countdown, no ad, a failed ad
 * request, a tapped ad link, a denied permission, and the guide on a first open. Before each test,
 * six runtime permissions are granted and the first-open flag is stored as false. Tests therefore
 * start on the ad path unless they clear that flag or deny a permission. The backend server
 * supplies the ad. The tests that remove the ad or stop the server check that the launcher still
 * ends in MainActivity.
 */
package com.zalterix.fszl.module.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.zalterix.fszl.AppTestBase;
import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.H5Activity;
import com.zalterix.fszl.module.guide.GuideActivity;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.server.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: launcher, the 1 s wait, the guide on the first open, else the home ad from the server
 * with its countdown and link, MainActivity.
 */
public class LaunchActivityTest extends AppTestBase {

    @Before
    public void grantPermissions() {
        // Granted up front so setup is not held at a permission request;
        // deniedPermissionAsksToExit revokes one of them afterwards.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the guide was seen on an earlier open
        Application.getInstance().getUtils().put(LaunchActivity.FIRST_OPEN_APP, false);
    }

    @Test
    public void homeAdShownThenSkippedToMain() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TextView jump = launch.findViewById(R.id.tv_jump);
        // The skip view becomes visible only after the ad has loaded from the server, so this
        // polls instead of asserting right after setup.
        waitFor("the ad's countdown", () -> jump.getVisibility() == View.VISIBLE);
        assertTrue(jump.getText().toString().startsWith("跳过"));

        // Skipping finishes the launcher and starts MainActivity straight away, before the
        // countdown runs out.
        jump.performClick();
        assertTrue(launch.isFinishing());
        MainActivity main = follow(launch, MainActivity.class);
        assertTrue(texts(main.getWindow().getDecorView()).size() > 0);
        idle(100); // ButterKnife takes clicks again
    }

    @Test
    public void noAdGoesStraightToMain() {
        // With the splash ad gone, the launcher finishes on its own and the skip view stays
        // hidden.
        server.removeAd("splashAd");
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        waitFor("LaunchActivity to finish", launch::isFinishing);
        assertEquals(View.GONE, launch.findViewById(R.id.tv_jump).getVisibility());
        follow(launch, MainActivity.class);
    }

    @Test
    public void adLinkOpensItsPageAboveMain() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        waitFor("the ad", () -> launch.findViewById(R.id.tv_jump).getVisibility() == View.VISIBLE);

        launch.findViewById(R.id.iv_ad).performClick();
        idle(100); // ButterKnife takes clicks again
        assertTrue(launch.isFinishing());
        H5Activity page = follow(launch, H5Activity.class);
        assertEquals("http://127.0.0.1:8090/html/pages/newUser.html", page.getIntent().getStringExtra("URL"));
        assertTrue(texts(page.getWindow().getDecorView()).contains("新用户专享"));
        // MainActivity was started first, so Back from the page returns there
        follow(launch, MainActivity.class);
    }

    @Test
    public void failedAdRequestFallsThroughToMain() throws Exception {
        // Stopping the server makes the ad request fail, and the launcher must still reach
        // MainActivity.
        server.stop();
        try {
            LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            waitFor("LaunchActivity to finish", launch::isFinishing);
            follow(launch, MainActivity.class);
        } finally {
            // A fresh server is started in finally, so the tests that follow find one running even
            // if this test fails.
            server = new BackendServer().start();
        }
    }

    @Test
    public void deniedPermissionAsksToExit() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The shadow's recorded request supplies the code and permissions, so the callback matches
        // what the activity asked for; a single denial is passed back.
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(launch).getLastRequestedPermission();
        launch.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains("获取权限失败，退出应用？"));
        // Confirming the dialog finishes the launcher; the idle lets the click be handled before
        // the check.
        withText(dialog, "确定").performClick();
        idle(100);
        assertTrue(launch.isFinishing());
    }

    @Test
    public void firstOpenShowsGuideOnceThenMain() {
        // Clearing the flag to null makes this open count as the first one.
        Application.getInstance().getUtils().put(LaunchActivity.FIRST_OPEN_APP, null);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        waitFor("LaunchActivity to finish", launch::isFinishing);
        GuideActivity guide = follow(launch, GuideActivity.class);
        assertFalse(guide.isFinishing()); // it stays without a login

        ViewPager pager = guide.findViewById(R.id.vp_guide);
        // The guide has three pages, and the button text is checked on the last one, index 2.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        TextView go = guide.findViewById(R.id.tv_guide_btn);
        assertEquals("立即体验", go.getText().toString());
        go.performClick();
        assertTrue(guide.isFinishing());
        follow(guide, MainActivity.class);

        // the next open shows the ad, whose countdown runs out into MainActivity
        LaunchActivity again = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TextView jump = again.findViewById(R.id.tv_jump);
        waitFor("the ad", () -> jump.getVisibility() == View.VISIBLE);
        // The countdown starts at 3 and reads 0 by the time the launcher finishes, so waiting for
        // isFinishing lets it run out.
        assertEquals("跳过 3", jump.getText().toString());
        waitFor("the countdown", again::isFinishing);
        assertEquals("跳过 0", jump.getText().toString());
        follow(again, MainActivity.class);
    }
}
