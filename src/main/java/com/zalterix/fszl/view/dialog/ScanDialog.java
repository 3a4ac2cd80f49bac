/*
 * Shows a dialog with a fixed title, a body made of an invitation line followed by the share_url
 * string resource, and a confirm label taken from resources.
 */
package com.zalterix.fszl.view.dialog;

import anda.travel.view.dialog.BaseDialog;

import android.content.Context;

import com.zalterix.fszl.R;

/**
 * 面对面邀请：展示下载链接
 */
public class ScanDialog extends BaseDialog {

    public ScanDialog(Context context) {
        super(context);
        setTitleText("面对面邀请");
        setContentText("请好友扫码或打开以下链接下载：\n" + context.getString(R.string.share_url));
        setConfirmText(context.getString(R.string.continue_know));
    }
}
