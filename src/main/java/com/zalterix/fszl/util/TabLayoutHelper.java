/*
 * Applies one tab color scheme: unselected text in the minor aid color, selected text and the
 * indicator in the tab color, both read from resources through the layout's context. applyStyle
 * and setup are aliases of apply.
 */
package com.zalterix.fszl.util;

import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;

import com.zalterix.fszl.R;

/**
 * TabLayout统一样式：未选中灰色，选中与指示条为主题色
 */
public class TabLayoutHelper {

    public static void apply(TabLayout tabLayout) {
        int selected = ContextCompat.getColor(tabLayout.getContext(), R.color.tab_color);
        int normal = ContextCompat.getColor(tabLayout.getContext(), R.color.text_aid_minor);
        tabLayout.setTabTextColors(normal, selected);
        tabLayout.setSelectedTabIndicatorColor(selected);
    }

    public static void applyStyle(TabLayout tabLayout) {
        apply(tabLayout);
    }

    public static void setup(TabLayout tabLayout) {
        apply(tabLayout);
    }
}
