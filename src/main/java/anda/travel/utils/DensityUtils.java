/*
 * Two names for the same conversion; both forward to DisplayUtils.dp2px and return identical
 * values.
 */
package anda.travel.utils;

import android.content.Context;

/**
 * dp 与 px 换算（同 DisplayUtils）
 */
public class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return DisplayUtils.dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return DisplayUtils.dp2px(context, dp);
    }
}
