/*
 * Forwards dp conversion and screen width to DisplayUtils, so its results match DisplayUtils and
 * DensityUtils.
 */
package anda.travel.utils;

import android.content.Context;

/**
 * 屏幕尺寸与单位换算（同 DisplayUtils）
 */
public class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dpToPx(Context context, float dp) {
        return DisplayUtils.dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return DisplayUtils.getScreenWidth(context);
    }
}
