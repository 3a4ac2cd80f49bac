/*
 * Single-layout adapter whose bind step adds three empty hooks typed to holder ViewHolder and
 * SuperViewHolder; they run after the inherited hooks. The context and list are also exposed as
 * mContext and mData.
 */
package anda.travel.adapter;

import android.content.Context;

import java.util.List;

import anda.travel.adapter.base.RecyclerHolder;
import anda.travel.adapter.holder.SuperViewHolder;
import anda.travel.adapter.holder.ViewHolder;

/**
 * RecyclerView 适配器（单一布局），数据与上下文也可通过 mData、mContext 访问
 */
public class SuperAdapter<T> extends BaseRecyclerAdapter<T> {

    protected Context mContext;
    protected List<T> mData;

    public SuperAdapter(Context context, List<T> data, int layoutId) {
        super(context, data, layoutId);
        mContext = context;
        // This is the same list object as data. It stays valid because setAll and addAll change
        // data in place and never replace it.
        mData = this.data;
    }

    @Override
    protected void bind(RecyclerHolder holder, int viewType, int position, T item) {
        super.bind(holder, viewType, position, item);
        // The casts select the ViewHolder and SuperViewHolder overloads. They hold because the
        // holder is a base RecyclerHolder.
        convert((ViewHolder) holder, viewType, position, item);
        convert((SuperViewHolder) holder, viewType, position, item);
        onBind((SuperViewHolder) holder, viewType, position, item);
    }

    public void convert(ViewHolder holder, int viewType, int position, T item) {
    }

    public void convert(SuperViewHolder holder, int viewType, int position, T item) {
    }

    public void onBind(SuperViewHolder holder, int viewType, int position, T item) {
    }
}
