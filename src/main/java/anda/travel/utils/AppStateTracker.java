/*
 * Tracks whether the app is in the foreground or background by counting activities between onStart
 * and onStop. get registers one shared instance as lifecycle callbacks on its first call. The
 * count's moves between 0 and 1 notify the single listener. Only the started and stopped callbacks
 * do any work.
 */
package anda.travel.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 前后台切换监听：按已启动（onStart 未 onStop）的 Activity 数判断
 */
public class AppStateTracker implements Application.ActivityLifecycleCallbacks {

    public interface Listener {
        void onForeground();

        void onBackground();
    }

    private static AppStateTracker instance;

    private int startedCount;
    private Listener listener;

    private AppStateTracker() {
    }

    /**
     * Only the first application passed registers the tracker; later arguments are ignored.
     * Counting begins here, so starts before this call are not seen.
     */
    public static synchronized AppStateTracker get(Application application) {
        if (instance == null) {
            instance = new AppStateTracker();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment, so only the step from 0 to 1 fires onForeground. When one activity opens
        // another, the new one starts before the old one stops, so the count goes 1, 2, 1 and
        // fires nothing.
        if (startedCount++ == 0 && listener != null) {
            listener.onForeground();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Pre-decrement, so only the step from 1 to 0 fires onBackground. The count moves even
        // without a listener, so a listener set later still sees correct transitions.
        if (--startedCount == 0 && listener != null) {
            listener.onBackground();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
