// Stand-in for CityPickerView (liji.library.dev:citypickerview), not served: a bottom dialog with province, city and district wheels over a small table.
package com.lljjcoder.citypickerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CityPickerView {

    /** 省:市=区,区;市=区|省:... */
    private static final String DATA = "北京市:北京市=东城区,西城区,朝阳区,海淀区,丰台区"
            + "|上海市:上海市=黄浦区,徐汇区,长宁区,静安区,浦东新区"
            + "|福建省:厦门市=思明区,湖里区,集美区,海沧区,同安区,翔安区;福州市=鼓楼区,台江区,仓山区,晋安区,马尾区"
            + ";泉州市=鲤城区,丰泽区,洛江区,泉港区,晋江市,石狮市;漳州市=芗城区,龙文区,龙海市"
            + "|广东省:广州市=越秀区,荔湾区,海珠区,天河区,白云区;深圳市=福田区,罗湖区,南山区,宝安区,龙岗区"
            + "|浙江省:杭州市=上城区,拱墅区,西湖区,滨江区;宁波市=海曙区,江北区,鄞州区";

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);

        void onCancel();
    }

    private final Builder b;
    private final String[] provinces;
    private final String[][] cities;
    private final String[][][] districts;
    private OnCityItemClickListener listener;

    private CityPickerView(Builder builder) {
        b = builder;
        String[] ps = DATA.split("\\|");
        provinces = new String[ps.length];
        cities = new String[ps.length][];
        districts = new String[ps.length][][];
        for (int i = 0; i < ps.length; i++) {
            String[] p = ps[i].split(":");
            String[] cs = p[1].split(";");
            provinces[i] = p[0];
            cities[i] = new String[cs.length];
            districts[i] = new String[cs.length][];
            for (int j = 0; j < cs.length; j++) {
                String[] c = cs[j].split("=");
                cities[i][j] = c[0];
                districts[i][j] = c[1].split(",");
            }
        }
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        Context ctx = b.context;
        final NumberPicker province = picker(ctx);
        final NumberPicker city = picker(ctx);
        final NumberPicker district = picker(ctx);
        // This table has only five provinces, so a preset name missing from it leaves that wheel
        // on index 0, unlike the library's full data. The district is then looked up within that
        // first choice.
        int p = Math.max(0, indexOf(provinces, b.province));
        int c = Math.max(0, indexOf(cities[p], b.city));
        fill(province, provinces, p, b.provinceCyclic);
        fill(city, cities[p], c, b.cityCyclic);
        fill(district, districts[p][c], Math.max(0, indexOf(districts[p][c], b.district)), b.districtCyclic);
        province.setOnValueChangedListener((v, o, n) -> {
            fill(city, cities[n], 0, b.cityCyclic);
            fill(district, districts[n][0], 0, b.districtCyclic);
        });
        city.setOnValueChangedListener((v, o, n) ->
                fill(district, districts[province.getValue()][n], 0, b.districtCyclic));

        LinearLayout wheels = new LinearLayout(ctx);
        wheels.setBackgroundColor(Color.WHITE);
        for (NumberPicker np : new NumberPicker[]{province, city, district}) {
            wheels.addView(np, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

        TextView cancel = button(ctx, "取消", b.cancelTextColor);
        TextView confirm = button(ctx, "确定", b.confirmTextColor);
        TextView title = new TextView(ctx);
        title.setText("选择地区");
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.parseColor("#585858"));
        LinearLayout bar = new LinearLayout(ctx);
        bar.setBackgroundColor(Color.parseColor(b.titleBackgroundColor));
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(confirm);

        LinearLayout panel = new LinearLayout(ctx);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.addView(bar);
        panel.addView(wheels);
        FrameLayout root = new FrameLayout(ctx);
        root.setBackgroundColor(b.backgroundPop);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        final Dialog dialog = new Dialog(ctx, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(root);
        dialog.setOnCancelListener(d -> {
            if (listener != null) listener.onCancel();
        });
        root.setOnClickListener(v -> dialog.cancel());
        cancel.setOnClickListener(v -> dialog.cancel());
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                int pi = province.getValue(), ci = city.getValue();
                // The library's listener also gets a fourth item, the postal code, after province,
                // city and district. This stub passes only three, so reading citySelected[3]
                // throws ArrayIndexOutOfBoundsException.
                listener.onSelected(provinces[pi], cities[pi][ci], districts[pi][ci][district.getValue()]);
            }
        });
        dialog.show();
    }

    private NumberPicker picker(Context ctx) {
        NumberPicker np = new NumberPicker(ctx);
        np.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        np.setPadding(0, b.padding, 0, b.padding);
        // NumberPicker gained setTextColor and setTextSize only in API 29. Below that, the
        // Builder's textColor and textSize are dropped and the wheels keep the system style,
        // unlike the library's own wheels. The textSize value is treated as sp and turned into
        // pixels.
        if (Build.VERSION.SDK_INT >= 29) {
            np.setTextColor(b.textColor);
            np.setTextSize(b.textSize * ctx.getResources().getDisplayMetrics().scaledDensity);
        }
        return np;
    }

    private static void fill(NumberPicker np, String[] values, int index, boolean cyclic) {
        np.setDisplayedValues(null);
        np.setMinValue(0);
        np.setMaxValue(values.length - 1);
        np.setDisplayedValues(values);
        np.setValue(index);
        np.setWrapSelectorWheel(cyclic);
    }

    private static TextView button(Context ctx, String text, String color) {
        TextView tv = new TextView(ctx);
        int pad = (int) (15 * ctx.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setText(text);
        tv.setTextColor(Color.parseColor(color));
        return tv;
    }

    private static int indexOf(String[] values, String value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(value)) return i;
        }
        return -1;
    }

    public static class Builder {
        private final Context context;
        private int textSize = 18;
        private int textColor = Color.BLACK;
        private String titleBackgroundColor = "#E9E9E9";
        private String confirmTextColor = "#0000FF";
        private String cancelTextColor = "#000000";
        private int backgroundPop = 0xa0000000;
        private String province = "";
        private String city = "";
        private String district = "";
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private int padding = 5;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int size) {
            textSize = size;
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            titleBackgroundColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            cancelTextColor = color;
            return this;
        }

        public Builder backgroundPop(int color) {
            backgroundPop = color;
            return this;
        }

        public Builder province(String name) {
            province = name;
            return this;
        }

        public Builder city(String name) {
            city = name;
            return this;
        }

        public Builder district(String name) {
            district = name;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            districtCyclic = cyclic;
            return this;
        }

        /** 系统 NumberPicker 固定显示 3 项 */
        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder itemPadding(int itemPadding) {
            padding = itemPadding;
            return this;
        }

        public CityPickerView build() {
            return new CityPickerView(this);
        }
    }
}
