/*
 * Stores the version code and the current time in a preferences file of their own when an update
 * download starts; each call overwrites the previous record.
 */
package anda.travel.utils;

import android.content.Context;

/**
 * 版本更新记录
 */
public class UpdateUtils {

    private UpdateUtils() {
    }

    /**
     * 记录开始下载更新时的版本号与时间
     */
    public static void recordUpdate(Context context) {
        context.getSharedPreferences("anda_travel_update", Context.MODE_PRIVATE).edit()
                .putInt("versionCode", DeviceUtils.getVersionCode(context))
                .putLong("time", System.currentTimeMillis())
                .apply();
    }
}
