/*
 * Process-wide singleton that keeps a stack of activities added through addActivity.
 * currentActivity returns the most recently added one still present.
 */
package anda.travel.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * 已打开的 Activity 栈
 */
public class AppManager {

    private static final AppManager instance = new AppManager();

    private final Stack<Activity> activities = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes the first equal entry, so an activity added twice remains once.
        activities.remove(activity);
    }

    /**
     * 最后打开的 Activity，没有时为 null
     */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.lastElement();
    }
}
