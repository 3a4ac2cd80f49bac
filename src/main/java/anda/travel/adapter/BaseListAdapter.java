/*
 * Single-layout adapter that adds a convert hook typed to ItemViewHolder. The hook runs after
 * every inherited bind hook. The item list is also exposed under a second name.
 */
package anda.travel.adapter;

import android.content.Context;

import java.util.List;

import anda.travel.adapter.base.RecyclerHolder;
import anda.travel.adapter.holder.BaseViewHolder;
import anda.travel.adapter.holder.ItemViewHolder;

/**
 * 列表适配器（单一布局），数据列表也可通过 dataList 访问
 */
public class BaseListAdapter<T> extends BaseRecyclerAdapter<T> {

    protected List<T> dataList;

    public BaseListAdapter(Context context, List<T> data, int layoutId) {
        super(context, data, layoutId);
        // This is the same list object as data. It stays valid because setAll and addAll change
        // data in place rather than replacing it.
        dataList = this.data;
    }

    @Override
    protected void bind(RecyclerHolder holder, int viewType, int position, T item) {
        super.bind(holder, viewType, position, item);
        // The cast holds because every holder is a base RecyclerHolder, which extends
        // ItemViewHolder.
        convert((ItemViewHolder) holder, viewType, position, item);
    }

    public void convert(ItemViewHolder holder, int viewType, int position, T item) {
    }
}
