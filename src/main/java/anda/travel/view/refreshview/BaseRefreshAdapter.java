/*
 * Lets subclasses bind rows through convert: bind runs the parent's binding first, then passes the
 * same holder cast to ViewHolder. convert is an empty hook, so a subclass that does not override
 * it keeps only the parent's binding.
 */
package anda.travel.view.refreshview;

import android.content.Context;

import java.util.List;

import anda.travel.adapter.base.RecyclerHolder;
import anda.travel.adapter.base.ViewHolder;

/**
 * 配合 ExRefreshView 使用的适配器，子类重写 convert(ViewHolder ...)
 */
public class BaseRefreshAdapter<T> extends RefreshAdapter<T> {

    public BaseRefreshAdapter(Context context, List<T> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void bind(RecyclerHolder holder, int viewType, int position, T item) {
        super.bind(holder, viewType, position, item);
        // The cast requires the holder to be a ViewHolder at runtime; any other RecyclerHolder
        // here throws ClassCastException.
        convert((ViewHolder) holder, viewType, position, item);
    }

    public void convert(ViewHolder holder, int viewType, int position, T item) {
    }
}
