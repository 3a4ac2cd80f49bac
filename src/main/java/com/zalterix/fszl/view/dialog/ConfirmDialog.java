/*
 * Confirmation dialog on BaseDialog whose title, content and two button labels are set at
 * construction; the three-argument form fills in default cancel and confirm labels.
 */
package com.zalterix.fszl.view.dialog;

import anda.travel.view.dialog.BaseDialog;

import android.content.Context;

/**
 * 确认框：标题、内容、取消和确定两个按钮
 */
public class ConfirmDialog extends BaseDialog {

    public ConfirmDialog(Context context, String title, String content) {
        this(context, title, content, "取消", "确定");
    }

    public ConfirmDialog(Context context, String title, String content, String cancelText, String confirmText) {
        super(context);
        setTitleText(title);
        setContentText(content);
        setCancelText(cancelText);
        setConfirmText(confirmText);
    }
}
