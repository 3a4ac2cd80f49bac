/*
 * Fragment base that offers toasts through ToastHelper and a lazily built non-cancelable loading
 * dialog, which onDestroyView closes and drops.
 */
package anda.travel.base;

import android.support.v4.app.Fragment;
import android.view.View;

import anda.travel.utils.ToastHelper;
import cn.anda.SweetAlert.SweetAlertDialog;

/**
 * Fragment 基类：保存根视图，提供提示和加载框
 */
public class BaseFragment extends Fragment {

    /**
     * 根视图（子类在 onCreateView 中赋值，三个名称按各子类习惯使用）
     */
    protected View rootView;
    /**
     * None of the three root view fields is assigned in this class; each subclass sets the one it
     * uses.
     */
    protected View view;
    protected View mView;

    private SweetAlertDialog loadingDialog;

    public void showMessage(String message) {
        ToastHelper.getInstance().show(message);
    }

    public void showToast(String message) {
        showMessage(message);
    }

    public void showMessageRes(int resId) {
        showMessage(getString(resId));
    }

    /**
     * 显示或关闭“加载中”进度框
     */
    public void setLoadingVisible(boolean visible) {
        if (visible) {
            if (loadingDialog == null) {
                // The dialog is built from getContext(), so the fragment must be attached when
                // this runs.
                loadingDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.PROGRESS_TYPE);
                loadingDialog.setTitleText("加载中...");
                loadingDialog.setCancelable(false);
            }
            loadingDialog.show();
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Dropping the dialog makes the next view build a fresh one rather than reuse the
            // dismissed dialog.
            loadingDialog = null;
        }
    }
}
