/*
 * Queues toasts onto the main looper and cancels any toast still showing before making the next,
 * so only the latest message is visible. init must run before getInstance, which otherwise returns
 * null.
 */
package anda.travel.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 全局 Toast：由 BaseApplication 初始化，任意线程可调用（在主线程显示），新的提示替换旧的
 */
public class ToastHelper {

    private static ToastHelper instance;

    private final Context context;
    /**
     * A main-looper handler lets show be called from background threads.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Toast toast;

    private ToastHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void init(Context context) {
        instance = new ToastHelper(context);
    }

    public static ToastHelper getInstance() {
        return instance;
    }

    public void show(String message) {
        // Null or empty text is ignored and nothing is shown.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        handler.post(() -> {
            // toast is only read and written inside posted runnables, so every access happens on
            // the main thread.
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.show();
        });
    }

    public void showMessage(String message) {
        show(message);
    }

    public void showToast(String message) {
        show(message);
    }
}
