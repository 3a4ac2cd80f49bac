/*
 * Static bridge that lets page JavaScript start a share, forwarding its arguments to
 * ShareDispatcher with the stored Context.
 */
package com.zalterix.fszl.share;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.socks.library.KLog;

/**
 * WebView 中由 JS 调用的分享接口
 */

public class ShareBridge {
    /**
     * Shared by all callers; null is passed on if init was never called or clear ran first.
     */
    private static Context appContext;

    public static void init(Context context) {
        appContext = context;
    }

    @JavascriptInterface
    public static void shareAwards(String... args) {
        // Needs at least five arguments in this order; fewer throw ArrayIndexOutOfBoundsException.
        final String title = args[0];
        final String content = args[1];
        final String shareUrl = args[2];
        final String imageUrl = args[3];
        final String channel = args[4];
        KLog.e(imageUrl);
        ShareDispatcher.share(appContext, title, content, shareUrl, imageUrl, channel);
    }

    public static void clear() {
        appContext = null;
    }
}
