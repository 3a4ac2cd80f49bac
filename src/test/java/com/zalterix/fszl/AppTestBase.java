package com.zalterix.fszl;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.server.BackendServer;
import com.zalterix.fszl.util.config.AppConfigManager;

import org.greenrobot.eventbus.EventBus;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The app in Robolectric against the backend replacement, started in-process on the port that
 * app_config_host names; a fresh server (fresh state) for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static BackendServer server;

    private final List<Activity> opened = new ArrayList<>();

    private final android.app.Application.ActivityLifecycleCallbacks tracker = new android.app.Application.ActivityLifecycleCallbacks() {
        @Override public void onActivityCreated(Activity a, android.os.Bundle b) { opened.add(a); }
        @Override public void onActivityDestroyed(Activity a) { opened.remove(a); }
        @Override public void onActivityStarted(Activity a) { }
        @Override public void onActivityResumed(Activity a) { }
        @Override public void onActivityPaused(Activity a) { }
        @Override public void onActivityStopped(Activity a) { }
        @Override public void onActivitySaveInstanceState(Activity a, android.os.Bundle b) { }
    };

    @Before
    public void startServer() throws Exception {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker);
        // a phone has a device id
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        server = new BackendServer().start();
    }

    /**
     * Static state earlier tests leave behind: screens still subscribed to the default EventBus
     * (they would answer this test's events with their own requests), ButterKnife's click guard,
     * which stays off when a test ended right after a click, and the config singleton holding an
     * earlier application's preferences.
     */
    @Before
    @After
    public void freshStatics() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(AppConfigManager.class, "instance", null);
    }

    /**
     * Screens still open at a test's end are closed as the system would (their subscriptions, timers
     * and countdowns end with them), before the server goes.
     */
    @After
    public void stopServer() {
        try {
            android.app.Instrumentation system = InstrumentationRegistry.getInstrumentation();
            for (int i = opened.size() - 1; i >= 0; i--) {
                Activity screen = opened.get(i);
                for (Runnable step : new Runnable[]{() -> system.callActivityOnPause(screen),
                        () -> system.callActivityOnStop(screen), () -> system.callActivityOnDestroy(screen)}) {
                    try {
                        step.run();
                    } catch (RuntimeException alreadyPast) {
                        // a screen already paused or stopped goes on to the next step
                    }
                }
            }
            RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(tracker);
        } finally {
            server.stop();
        }
    }

    /**
     * Logs the phone in as the login screen does: an SMS code from the server, then the app's own
     * repository login, which keeps the token, uuid and phone.
     */
    public static void signIn(String phone) {
        com.zalterix.fszl.data.repository2.DataRepository users = Application.getInstance().getUserRepository();
        users.sendSmsCode(phone).toBlocking().single();
        users.login(phone, server.lastSmsCode(phone), RuntimeEnvironment.getApplication()).toBlocking().single();
    }

    /** Runs the main looper, with its clock following real time, until the condition holds (20 s at most). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            idle(50);
        }
    }

    /** Lets the given real time pass, running what the main looper gets meanwhile. */
    public static void idle(long millis) {
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + millis;
        do {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            looper.idleFor(Duration.ofMillis(10));
        } while (System.currentTimeMillis() < end);
    }

    /** Opens the screen the given activity started last, as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " started, got " + next);
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** The view showing exactly this text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts shown on the screen, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
