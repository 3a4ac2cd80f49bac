// Stand-in for KLog (com.github.zhaokaiqiang.klog:library), not served: logs through android.util.Log.
package com.socks.library;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

public final class KLog {

    private static boolean show = true;
    private static String tag = "KLog";

    private KLog() {
    }

    public static void init(boolean isShowLog, String defaultTag) {
        show = isShowLog;
        tag = defaultTag;
    }

    /**
     * Unlike KLog, which puts the calling class, method and line ahead of each message, every
     * method here logs only the text itself.
     */
    public static void d(Object msg) {
        if (show) Log.d(tag, String.valueOf(msg));
    }

    public static void e(Object msg) {
        if (show) Log.e(tag, String.valueOf(msg));
    }

    /** 首个参数为 tag，其余参数逐个输出 */
    public static void e(String customTag, Object... objects) {
        if (!show) return;
        StringBuilder sb = new StringBuilder();
        for (Object o : objects) {
            if (sb.length() > 0) sb.append('\n');
            sb.append(o instanceof Throwable ? Log.getStackTraceString((Throwable) o) : String.valueOf(o));
        }
        Log.e(customTag, sb.toString());
    }

    public static void json(String json) {
        if (!show) return;
        String text = String.valueOf(json);
        try {
            String s = text.trim();
            if (s.startsWith("{")) text = new JSONObject(s).toString(4);
            else if (s.startsWith("[")) text = new JSONArray(s).toString(4);
        } catch (Exception e) {
            // 不是 json：原样输出
        }
        Log.d(tag, text);
    }
}
