/*
 * Status bar helpers for activities: a white bar with dark or light icons, a plain color change,
 * and a top margin that pushes a view below a see-through status bar.
 */
package com.zalterix.fszl.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 状态栏工具
 */
public class StatusBarUtils {

    //白色状态栏，lightMode时状态栏图标为深色
    public static void setStatusBar(Activity activity, boolean lightMode) {
        // Below API 23 the light-icon flag does not exist, so the bar is left as it is, not even
        // whitened.
        if (Build.VERSION.SDK_INT < 23) return;
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.WHITE);
        // Other system UI flags already set are kept; only the light-status-bar bit is set or
        // cleared.
        int flags = window.getDecorView().getSystemUiVisibility();
        window.getDecorView().setSystemUiVisibility(lightMode
                ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    //设置状态栏颜色
    public static void setColor(Activity activity, int color) {
        // The status bar color setter exists from API 21 on; earlier versions are skipped.
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    //沉浸式页面中，给顶部控件加上状态栏高度的上外边距
    public static void fitStatusBar(View view) {
        Resources res = view.getResources();
        // Looks up the platform's status bar height dimension; if it is not found or the view has
        // no margin params, nothing changes. The height is added to the current margin, so calling
        // this twice doubles the offset.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (id > 0 && lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += res.getDimensionPixelSize(id);
            view.setLayoutParams(lp);
        }
    }
}
