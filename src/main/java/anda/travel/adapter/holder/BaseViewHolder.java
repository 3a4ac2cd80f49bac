/*
 * Wraps one list item view. It looks up child views by id once and keeps them in a SparseArray for
 * reuse on later binds. The setters fetch through getView, cast to the widget type they need, and
 * return this so calls can be chained.
 */
package anda.travel.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 列表项的 ViewHolder：按 id 缓存子控件，并提供常用的设置方法（可链式调用）。
 * <p>
 * 各适配器沿用的 holder 名称（ViewHolder、SuperViewHolder、RecyclerHolder、ItemHolder ...，
 * 以及 adapter.base 包下的同名类）都是它的子类，依次继承成一条链；适配器统一创建链末端的
 * {@link anda.travel.adapter.base.RecyclerHolder}，因此任一名称的 convert/onBind 都能收到它。
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int viewId) {
        // A lookup that finds nothing stores null, so that id is searched again on the next call.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    /**
     * Like each setter below, this needs a view of the cast type under viewId; a missing view or
     * another widget type fails at this call.
     */
    public BaseViewHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        ((TextView) getView(viewId)).setTextColor(color);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int resId) {
        ((ImageView) getView(viewId)).setImageResource(resId);
        return this;
    }

    public BaseViewHolder setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public BaseViewHolder setChecked(int viewId, boolean checked) {
        ((Checkable) getView(viewId)).setChecked(checked);
        return this;
    }

    public BaseViewHolder setClickable(int viewId, boolean clickable) {
        getView(viewId).setClickable(clickable);
        return this;
    }

    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
