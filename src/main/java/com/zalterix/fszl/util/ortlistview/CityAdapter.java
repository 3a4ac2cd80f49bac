/*
 * Shows cities with a letter header above the first city of each group and reports taps on a city
 * name to a listener. The list must be sorted so that cities sharing a first sort letter sit
 * together, as SideComparator does. updateList swaps in a new list, such as a filtered one, and
 * refreshes, while getPositionForSection lets an index bar jump to a letter.
 */
package com.zalterix.fszl.util.ortlistview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalterix.fszl.data.entity.CityEntity;

import java.util.List;

/**
 * 城市列表：每组第一项显示首字母
 */
public class CityAdapter extends BaseAdapter {

    public interface OnCityPickedListener {
        void onCityPicked(CityEntity city);
    }

    private final Context context;
    private List<CityEntity> list;
    private OnCityPickedListener listener;

    public CityAdapter(Context context, List<CityEntity> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnCityPickedListener(OnCityPickedListener listener) {
        this.listener = listener;
    }

    //列表过滤后刷新
    public void updateList(List<CityEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    //首字母为section的第一项位置，没有时返回-1
    public int getPositionForSection(int section) {
        // Linear scan in which section is compared as a character code, so passing 'B' (66) finds
        // the first city whose sort letters start with B or b.
        for (int i = 0; i < list.size(); i++) {
            if (getSection(i) == section) return i;
        }
        return -1;
    }

    private char getSection(int position) {
        String letters = list.get(position).getSortLetters();
        // Only the first character counts and it is upper-cased; null or empty sort letters fall
        // into the '#' group.
        return letters == null || letters.isEmpty() ? '#' : letters.toUpperCase().charAt(0);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CityEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are taken to be the two-text layouts built below, with the letter header
        // as child 0 and the name as child 1.
        LinearLayout item = (LinearLayout) convertView;
        if (item == null) {
            item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            // The header row is built once per row view and only hidden or shown afterwards, so
            // its text is always set even when it is hidden.
            item.addView(newText(13, Color.GRAY, Color.parseColor("#F2F2F2")));
            item.addView(newText(15, Color.parseColor("#333333"), Color.WHITE));
        }
        TextView letter = (TextView) item.getChildAt(0);
        TextView name = (TextView) item.getChildAt(1);
        CityEntity city = list.get(position);
        // A header shows when the letter differs from the previous row's: for sort letters A, A, B
        // only rows 0 and 2 show one.
        boolean first = position == 0 || getSection(position - 1) != getSection(position);
        letter.setVisibility(first ? View.VISIBLE : View.GONE);
        letter.setText(String.valueOf(getSection(position)));
        name.setText(city.getName());
        // Rebound on every call so a recycled row reports its current city; listener is read at
        // tap time, so it may be set after binding.
        name.setOnClickListener(v -> {
            if (listener != null) listener.onCityPicked(city);
        });
        return item;
    }

    private TextView newText(int sp, int color, int background) {
        TextView text = new TextView(context);
        // 12dp of side padding and half that at top and bottom: at density 2.0 that is 24px and
        // 12px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding / 2, padding, padding / 2);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        text.setTextColor(color);
        text.setBackgroundColor(background);
        return text;
    }
}
