/*
 * Battery gauge made of ten cells inflated in a horizontal row. setBattery rebuilds all ten and
 * marks cells 1 through batteryNum as selected, so the cell layout's selected state shows the
 * charge. For example, 4 fills the first four cells, 0 or less fills none, and 10 or more fills
 * all.
 */
package com.zalterix.fszl.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zalterix.fszl.R;

public class BatteryView extends LinearLayout {

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        for (int i = 1; i < 11; i++) {
            // The cell is inflated without a parent, so the root layout attributes in its XML are
            // not applied.
            View inflate = LayoutInflater.from(context).inflate(R.layout.layout_item_battery, null);
            addView(inflate);
        }
    }

    public void setBattery(int batteryNum) {
        // Old cells are removed first, so there are always ten cells in the row.
        removeAllViews();
        setOrientation(HORIZONTAL);
        for (int i = 1; i < 11; i++) {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_battery, null);

            inflate.setSelected(i <= batteryNum);

            addView(inflate);
        }
    }

}
