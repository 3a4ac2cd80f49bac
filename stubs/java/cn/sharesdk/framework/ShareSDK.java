// Stand-in for ShareSDK (Mob), not served: hands out platforms that share nothing (cancelled unless a test sets the result).
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;

/**
 * 测试钩子：setShareResult(RESULT_COMPLETE / RESULT_ERROR / RESULT_CANCEL)，默认 RESULT_CANCEL；
 * getLastSharePlatform() / getLastShareParams() 为最近一次 share() 的平台名和参数。
 */
public class ShareSDK {

    public static final int RESULT_CANCEL = 0;
    public static final int RESULT_COMPLETE = 1;
    public static final int RESULT_ERROR = 2;

    static int shareResult = RESULT_CANCEL;
    private static String lastPlatform;
    private static Platform.ShareParams lastParams;

    public static void initSDK(Context context) {
    }

    public static void setPlatformDevInfo(String platform, HashMap<String, Object> info) {
        // 不连平台，无需应用信息
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }

    public static void setShareResult(int result) {
        shareResult = result;
    }

    public static String getLastSharePlatform() {
        return lastPlatform;
    }

    public static Platform.ShareParams getLastShareParams() {
        return lastParams;
    }

    static void record(Platform platform, Platform.ShareParams params) {
        lastPlatform = platform.getName();
        lastParams = params;
    }
}
