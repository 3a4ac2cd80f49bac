/*
 * Shows a BaseDialog whose title, body text and confirm-button label are all set once from the
 * constructor arguments.
 */
package com.zalterix.fszl.view.dialog;

import anda.travel.view.dialog.BaseDialog;

import android.content.Context;

/**
 * 提示框：标题、内容和一个确定按钮
 */
public class MessageDialog extends BaseDialog {

    public MessageDialog(Context context, String title, String content, String confirmText) {
        super(context);
        setTitleText(title);
        setContentText(content);
        setConfirmText(confirmText);
    }
}
