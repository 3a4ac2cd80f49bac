/*
 * Bottom sheet with male, female and cancel rows. init() must run before setSex() and before the
 * sheet is shown, because it creates the rows that setSex() colours. Callbacks are looked up
 * through run() at tap time, so they can be set before or after init(), and an unset one does
 * nothing.
 */
package com.zalterix.fszl.view.dialog;

import android.content.Context;
import android.widget.TextView;

import com.zalterix.fszl.R;

/**
 * 性别选择：1男，2女
 */
public class SexPickerDialog extends SheetDialog {

    private TextView male;
    private TextView female;
    private Runnable onMale;
    private Runnable onFemale;

    public SexPickerDialog(Context context) {
        super(context);
    }

    //创建选项
    public SexPickerDialog init() {
        // The sheet dismisses itself before calling these callbacks.
        male = addOption(getContext().getString(R.string.sex_male), () -> run(onMale));
        female = addOption(getContext().getString(R.string.sex_female), () -> run(onFemale));
        addOption(getContext().getString(R.string.cancel), null);
        return this;
    }

    private static void run(Runnable action) {
        if (action != null) action.run();
    }

    //当前性别高亮
    public SexPickerDialog setSex(int sex) {
        int selected = getContext().getResources().getColor(R.color.accent_color);
        // Only 1 and 2 highlight a row. Any other value leaves both rows in their default colour.
        if (sex == 1) male.setTextColor(selected);
        if (sex == 2) female.setTextColor(selected);
        return this;
    }

    public SexPickerDialog setOnMaleSelected(Runnable onMale) {
        this.onMale = onMale;
        return this;
    }

    public SexPickerDialog setOnFemaleSelected(Runnable onFemale) {
        this.onFemale = onFemale;
        return this;
    }

    public void showPicker() {
        show();
    }
}
