/*
 * Shared activity behaviour: toasts through ToastHelper, one lazily built non-cancelable loading
 * dialog that onDestroy dismisses, fragment add and replace, and a runtime permission flow.
 * checkPermissions stores the success callback and the denial tip in fields, then requests only
 * what is missing. onRequestPermissionsResult later either runs that callback or passes the denied
 * names to onPermissionDenied, whose default shows the tip. A subclass can set a window background
 * colour before onCreate runs.
 */
package anda.travel.base;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import anda.travel.utils.ToastHelper;
import cn.anda.SweetAlert.SweetAlertDialog;

/**
 * Activity 基类：提示、加载框、添加/替换 Fragment、运行时权限申请
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Request code used both to ask for permissions and to recognise the answer in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 0x0BA5;

    private boolean loginRequired = true;
    /**
     * Holds the callback of the most recent checkPermissions call; a second call before the answer
     * arrives replaces it and the tip.
     */
    private Runnable permissionGranted;
    private int permissionTipRes;
    private int backgroundColorRes;
    private SweetAlertDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero means no colour was set. A subclass must call setBackgroundColor before
        // super.onCreate for the colour to apply.
        if (backgroundColorRes != 0) {
            getWindow().setBackgroundDrawableResource(backgroundColorRes);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed here so a showing dialog does not outlive its activity's window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 窗口背景色，在 onCreate 之前调用
     */
    protected void setBackgroundColor(int colorRes) {
        backgroundColorRes = colorRes;
    }

    public void showMessage(String message) {
        ToastHelper.getInstance().show(message);
    }

    public void showMessageRes(int resId) {
        showMessage(getString(resId));
    }

    /**
     * 显示或关闭“加载中”进度框
     */
    public void setLoadingVisible(boolean visible) {
        if (visible) {
            // Built once and reused. It is not cancelable, so only setLoadingVisible(false) closes
            // it.
            if (loadingDialog == null) {
                loadingDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
                loadingDialog.setTitleText("加载中...");
                loadingDialog.setCancelable(false);
            }
            loadingDialog.show();
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String message) {
        showMessage(message);
    }

    /**
     * 页面是否需要登录（默认需要）
     */
    public void setLoginRequired(boolean loginRequired) {
        // Only stored here; isLoginRequired exposes it to subclasses.
        this.loginRequired = loginRequired;
    }

    protected boolean isLoginRequired() {
        return loginRequired;
    }

    protected void addFragment(int containerId, Fragment fragment) {
        // Uses commit, so calls must come before the activity saves its state.
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commit();
    }

    protected void replaceFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    /**
     * 检查权限，全部已授予时执行 granted；否则申请，申请结果全部授予后执行 granted，
     * 有被拒绝的则回调 onPermissionDenied
     *
     * @param tipRes 权限被拒绝时的提示
     */
    protected void checkPermissions(String[] permissions, Runnable granted, int tipRes) {
        permissionGranted = granted;
        permissionTipRes = tipRes;
        List<String> needed = new ArrayList<>();
        // Below Android 6.0 permissions are granted at install, so nothing is added and granted
        // runs at once. An empty permissions array does the same.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    needed.add(permission);
                }
            }
        }
        if (needed.isEmpty()) {
            granted.run();
        } else {
            // Only the missing permissions are requested. For example, asking for camera and
            // location with camera already granted requests location alone.
            ActivityCompat.requestPermissions(this, needed.toArray(new String[needed.size()]), REQUEST_CODE_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was interrupted, so neither callback fires.
        if (requestCode != REQUEST_CODE_PERMISSIONS || grantResults.length == 0) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            if (permissionGranted != null) {
                permissionGranted.run();
            }
        } else {
            // A single denial takes this path, even if the other permissions in the request were
            // granted.
            onPermissionDenied(denied.toArray(new String[denied.size()]));
        }
    }

    /**
     * 有权限被拒绝
     */
    protected void onPermissionDenied(String[] permissions) {
        // The default forwards to onPermissionsDenied; subclasses may override either name.
        onPermissionsDenied(permissions);
    }

    protected void onPermissionsDenied(String[] permissions) {
        // A tip of 0 means no toast is shown.
        if (permissionTipRes != 0) {
            showMessage(getString(permissionTipRes));
        }
    }
}
