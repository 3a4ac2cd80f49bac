/*
 * Shows the invite campaign's rules: a fixed title, a formatted string resource filled with a
 * fixed period argument, and a confirm label from resources.
 */
package com.zalterix.fszl.view.dialog;

import anda.travel.view.dialog.BaseDialog;

import android.content.Context;

import com.zalterix.fszl.R;

/**
 * 邀请活动规则说明
 */
public class TipsDialog extends BaseDialog {

    public TipsDialog(Context context) {
        super(context);
        setTitleText("活动规则");
        setContentText(context.getString(R.string.invite_duration_introduce, "2019-03-14至长期"));
        setConfirmText(context.getString(R.string.continue_know));
    }
}
