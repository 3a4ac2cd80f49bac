// Stand-in for FlowLayout (com.zhy:flowlayout-lib), not served: supplies the tag views of a TagFlowLayout.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> datas;
    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /** 数据变化后重建标签 */
    public void notifyDataChanged() {
        if (layout != null) layout.changeAdapter();
    }

    public void refresh() {
        notifyDataChanged();
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }
}
