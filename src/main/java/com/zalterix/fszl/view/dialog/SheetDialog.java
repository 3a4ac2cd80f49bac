/*
 * Base for bottom sheets: a full-width dialog anchored to the screen bottom, whose content is one
 * vertical column that subclasses fill through addOption. Each row's click dismisses the dialog
 * first and then runs its action, if it has one. A null action therefore gives a plain close row,
 * as used for "cancel".
 */
package com.zalterix.fszl.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部选项框：一列选项，最后是“取消”
 */
abstract class SheetDialog extends Dialog {

    private final LinearLayout options;

    SheetDialog(Context context) {
        super(context);
        // The no-title feature is requested before setContentView, as Dialog requires feature
        // requests to come before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        options = new LinearLayout(context);
        options.setOrientation(LinearLayout.VERTICAL);
        options.setBackgroundColor(Color.WHITE);
        setContentView(options);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    //添加一个选项，点击后关闭并执行action
    TextView addOption(String text, Runnable action) {
        TextView option = new TextView(getContext());
        option.setText(text);
        option.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        option.setTextColor(Color.parseColor("#333333"));
        option.setGravity(Gravity.CENTER);
        option.setOnClickListener(v -> {
            dismiss();
            if (action != null) action.run();
        });
        // Rows are 50 dp tall, so at density 3.0 each is 150 px.
        int height = (int) (50 * getContext().getResources().getDisplayMetrics().density);
        options.addView(option, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // The row is returned so callers can restyle it later, as SexPickerDialog does when it
        // highlights the current sex.
        return option;
    }
}
