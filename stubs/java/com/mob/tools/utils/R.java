// Stand-in for MobTools (Mob's ShareSDK runtime), not served: only the cache folder lookup.
package com.mob.tools.utils;

import android.content.Context;

import java.io.File;

public class R {

    /** 应用缓存目录（可带子目录），以 "/" 结尾 */
    public static String getCachePath(Context context, String category) {
        File dir = category == null ? context.getCacheDir() : new File(context.getCacheDir(), category);
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }
}
