/*
 * Shows one loading dialog at a time through static methods. It keeps the current dialog and the
 * status view from its layout in static fields. showLoadingDialog builds and shows a new dialog
 * only when none is showing and the context is not a finishing activity, and then starts the
 * spinner. dismissLoading closes the dialog and clears both fields in its finally block. The back
 * key closes the dialog only when dismissOnBack was set.
 */
package com.zalterix.fszl.view.status;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;

import com.zalterix.fszl.R;

/**
 * 旋转加载对话框
 */

public class LoadingDialog extends Dialog {

    private Animation animation;
    private boolean dismissOnBack = false;
    private static LoadingDialog instance;
    private static CustomStatusView statusView;

    private LoadingDialog(Context context, String loadingTx, boolean dismissOnBack) {
        // R.style.Loading is the dialog theme.
        super(context, R.style.Loading);

        this.dismissOnBack = dismissOnBack;

        //设置布局
        setContentView(R.layout.layout_dialog_loading);
        // Assumes the layout holds a CustomStatusView with this id; the static field is replaced
        // each time a dialog is built.
        statusView = (CustomStatusView) findViewById(R.id.as_status);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Keeps the dialog window centered on screen.
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * 设置window背景,默认取消黑色背景仍然会显示主题色
     */
    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animation != null) {
            animation.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back is consumed and closes the dialog only when dismissOnBack was set; other keys, and
        // back without the flag, go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && dismissOnBack) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void showLoading(Context context) {
        LoadingDialog.showLoadingWithMessage(context, "");
    }

    public static void showLoadingWithMessage(Context context, String loadingTx) {
        showLoadingDialog(context, loadingTx, false);
    }

    public static void showLoadingDialog(Context context, String loadingTx, boolean dismissOnBack) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // A dialog that is already showing is kept, so repeated calls do not stack dialogs.
        if (instance != null && instance.isShowing()) {
            return;
        }
        instance = new LoadingDialog(context, loadingTx, dismissOnBack);
        instance.show();
        // Must come after the constructor, which sets statusView, so that the spinner starts on
        // the new dialog's view.
        statusView.showLoading();
    }

    /**
     * The context is used only to check whether the activity is finishing; the dialog closed is
     * always the stored instance.
     */
    public static void dismissLoading(Context context) {
        try {
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                if (instance != null && instance.isShowing()) {
                    instance.dismiss();
                }
                instance = null;
                return;
            }
            if (instance != null && instance.isShowing()) {
                Context instanceContext = instance.getContext();
                if (instanceContext instanceof Activity) {
                    if (((Activity) instanceContext).isFinishing()) {
                        instance.dismiss();
                        instance = null;
                        return;
                    }
                    instance.dismiss();
                } else {
                    instance.dismiss();
                }
            }
        } catch (Exception e) {
            // Failures while dismissing are printed rather than rethrown.
            e.printStackTrace();
        } finally {
            // Runs on every path, including the early returns and exceptions, so the next show
            // call always builds a new dialog.
            instance = null;
            statusView = null;
        }
    }

}
