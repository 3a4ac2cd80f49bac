package com.zalterix.fszl.module.custom;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalterix.fszl.AppTestBase;
import com.zalterix.fszl.module.home.MainActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;

/** Helpers for these tests: the signed-in home screen, clicks, views by text, small image files. */
public abstract class CustomTestBase extends AppTestBase {

    @Before
    @org.junit.After
    public void prepare() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The seed's verified user (signed in unless already), on the home screen, with the screens it opened by itself (ads) put aside. */
    public static MainActivity home() {
        if (android.text.TextUtils.isEmpty(anda.travel.network.RetrofitRequestTool.getToken(
                com.zalterix.fszl.common.Application.getInstance().getUtils()))) {
            signIn("13800138000");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1500);
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
        }
        return main;
    }

    /** Clicks and lets the main looper run what the click posted. */
    public static void click(View view) {
        if (view == null) throw new AssertionError("no such view");
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the text, or the nearest parent of it that listens for clicks. */
    public static void clickText(View root, String text) {
        View view = withText(root, text);
        if (view == null) throw new AssertionError("no view shows " + text + " in " + texts(root));
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        click(view);
    }
    /** A small JPEG-headed file in the cache folder. */
    public static String image(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3});
        }
        return file.getAbsolutePath();
    }
}
