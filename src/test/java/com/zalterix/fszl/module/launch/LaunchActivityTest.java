package com.zalterix.fszl.module.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.zalterix.fszl.AppTestBase;
import com.zalterix.fszl.R;
import com.zalterix.fszl.module.home.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The start: launcher, the 1 s wait, the home ad from the server with its countdown, MainActivity. */
public class LaunchActivityTest extends AppTestBase {

    @Before
    public void grantPermissions() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void homeAdShownThenSkippedToMain() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TextView jump = launch.findViewById(R.id.tv_jump);
        waitFor("the ad's countdown", () -> jump.getVisibility() == View.VISIBLE);
        assertTrue(jump.getText().toString().startsWith("跳过"));

        jump.performClick();
        assertTrue(launch.isFinishing());
        MainActivity main = follow(launch, MainActivity.class);
        assertTrue(texts(main.getWindow().getDecorView()).size() > 0);
    }

    @Test
    public void noAdGoesStraightToMain() {
        server.removeAd("splashAd");
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        waitFor("LaunchActivity to finish", launch::isFinishing);
        assertEquals(View.GONE, launch.findViewById(R.id.tv_jump).getVisibility());
        follow(launch, MainActivity.class);
    }
}
