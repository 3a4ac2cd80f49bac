/*
 * Detects screenshots by watching the external images table. startListen registers a main-thread
 * ContentObserver, each change triggers a query for the newest image, and paths that qualify go to
 * the listener. Repeated startListen calls are ignored until stopListen unregisters and clears the
 * observer. lastPath persists across changes, so a file that fires several notifications is
 * reported only once.
 */
package anda.travel.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

/**
 * 截屏监听：监听媒体库新增图片，路径含 screenshot 且在 10 秒内加入的视为截屏
 */
public class ScreenShotListenManager {

    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }

    /**
     * Column order matters: index 0 is the file path and index 1 is the add time in seconds, as
     * handleChange reads them.
     */
    private static final String[] PROJECTION = {
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_ADDED
    };

    private final Context context;
    private OnScreenShotListener listener;
    private ContentObserver observer;
    private String lastPath;

    private ScreenShotListenManager(Context context) {
        // Only the application context is kept, so a listening manager does not pin an Activity.
        this.context = context.getApplicationContext();
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    public void setListener(OnScreenShotListener listener) {
        this.listener = listener;
    }

    public void startListen() {
        if (observer != null) {
            return;
        }
        // The handler runs callbacks on the main looper, so the listener is also called on the
        // main thread.
        observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                handleChange();
            }
        };
        // Passing true also delivers changes for item URIs below the images URI, such as a single
        // inserted image.
        context.getContentResolver().registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void stopListen() {
        if (observer != null) {
            context.getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
    }

    private void handleChange() {
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                PROJECTION, null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " desc")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(0);
            long addedSeconds = cursor.getLong(1);
            // DATE_ADDED is in seconds, so the current millis are divided by 1000: an image added
            // at 1000 with now at 1008 gives 8 and passes, while now at 1011 gives 11 and is
            // dropped.
            if (path == null || path.equals(lastPath)
                    || !path.toLowerCase().contains("screenshot")
                    || System.currentTimeMillis() / 1000 - addedSeconds > 10) {
                return;
            }
            // The path is recorded before notifying, so a repeat notification for the same file is
            // filtered out.
            lastPath = path;
            if (listener != null) {
                listener.onShot(path);
            }
        } catch (SecurityException e) {
            // 没有读取存储的权限
        }
    }
}
