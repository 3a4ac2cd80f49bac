/*
 * Hands the download of an update package to the system download manager. The file goes to the
 * app's external downloads folder as update.apk, and a notification shows progress and stays after
 * completion. The instance is a lazily built singleton with no state.
 */
package com.zalterix.fszl.util.manager;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * 下载新版本安装包（系统下载管理器，通知栏显示进度）
 */
public class DownloadManager {
    private static DownloadManager instance;

    public static DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    /**
     * @param size 文件大小（字节），仅作提示
     */
    public void download(Context context, long size, String url) {
        // The size in bytes is shown in megabytes with one decimal: 15728640 bytes gives 15.0M.
        // The id that enqueue returns is not kept.
        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(url))
                .setTitle("版本更新")
                .setDescription(String.format("%.1fM", size / 1024f / 1024f))
                .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "update.apk");
        ((android.app.DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
