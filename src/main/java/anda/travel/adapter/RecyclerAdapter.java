/*
 * Single-layout adapter that, after every inherited bind hook, calls two more empty hooks typed to
 * holder RecyclerHolder and ItemHolder; subclasses override one of them.
 */
package anda.travel.adapter;

import android.content.Context;

import java.util.List;

import anda.travel.adapter.base.RecyclerHolder;
import anda.travel.adapter.holder.ItemHolder;

/**
 * RecyclerView 适配器（单一布局），子类重写 convert 或 bindItem
 */
public class RecyclerAdapter<T> extends BaseRecyclerAdapter<T> {

    public RecyclerAdapter(Context context, List<T> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void bind(RecyclerHolder holder, int viewType, int position, T item) {
        super.bind(holder, viewType, position, item);
        // Both casts hold because the holder is a base RecyclerHolder, which extends both types.
        convert((anda.travel.adapter.holder.RecyclerHolder) holder, viewType, position, item);
        bindItem((ItemHolder) holder, viewType, position, item);
    }

    public void convert(anda.travel.adapter.holder.RecyclerHolder holder, int viewType, int position, T item) {
    }

    public void bindItem(ItemHolder holder, int viewType, int position, T item) {
    }
}
