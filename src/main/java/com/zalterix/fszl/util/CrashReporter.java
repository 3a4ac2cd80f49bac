/*
 * Installs a process-wide handler for uncaught exceptions. It logs the thread name and stack
 * trace, then hands the exception to whichever default handler was set before, so the usual crash
 * behavior still follows the log line.
 */
package com.zalterix.fszl.util;

import android.content.Context;
import android.util.Log;

/**
 * 异常上报：未接入上报平台，未捕获的异常写入日志后交给原处理器
 */
public class CrashReporter {

    /**
     * @param appId       上报平台的appId
     * @param icon        升级通知图标
     * @param mainClass   允许弹出升级框的页面
     */
    public static void init(Context context, String appId, int icon, Class<?> mainClass) {
        // Captured before replacing so it can be chained; calling init twice wraps the first
        // wrapper too, and each crash is then logged twice.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            Log.e("CrashReporter", "uncaught exception in " + thread.getName(), e);
            if (previous != null) previous.uncaughtException(thread, e);
        });
    }
}
