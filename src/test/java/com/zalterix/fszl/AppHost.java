package com.zalterix.fszl;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zalterix.fszl.module.guide.GuideActivity;
import com.zalterix.fszl.module.home.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): the host's part of a phone. It starts the backend replacement, grants
 * the permissions the app asks for, opens the manifest's launcher activity and then each screen the
 * app starts, printing its activity and texts and saving a PNG of it in target/screens, until
 * MainActivity shows. Not one of the tests: run with -Dtest=AppHost.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost extends AppTestBase {

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        Shadows.shadowOf(app).grantPermissions(info.requestedPermissions);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());

        Activity screen = open(launcher);
        int shown = 1;
        show(screen, shown);
        while (!(screen instanceof MainActivity)) {
            Activity from = screen;
            if (screen instanceof GuideActivity) {
                // the first open's guide: its last page's button, as a user taps it
                ViewPager pager = screen.findViewById(R.id.vp_guide);
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                screen.findViewById(R.id.tv_guide_btn).performClick();
            }
            waitFor("the next screen after " + from.getClass().getSimpleName(),
                    () -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
            screen = open(Shadows.shadowOf(from).getNextStartedActivity());
            show(screen, ++shown);
        }
        idle(2000);
        show(screen, ++shown);
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void show(Activity screen, int number) throws Exception {
        idle(500);
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", number, screen.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + screen.getClass().getName() + "  (" + png + ")");
        for (String text : texts(root)) {
            System.out.println("   " + text);
        }
    }
}
