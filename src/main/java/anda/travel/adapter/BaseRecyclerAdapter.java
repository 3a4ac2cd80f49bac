/*
 * Drives a RecyclerView from one list and one layout resource. The layout id doubles as the view
 * type, so onCreateViewHolder inflates it directly and builds a base RecyclerHolder. On each bind,
 * bindPosition wires whole-item and per-child clicks for that position. It then runs every empty
 * hook in turn, so a subclass can override whichever overload matches its holder name. setAll and
 * addAll change the list in place and then refresh the whole list.
 */
package anda.travel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import anda.travel.adapter.base.RecyclerHolder;
import anda.travel.adapter.holder.BaseViewHolder;
import anda.travel.adapter.holder.RecyclerViewHolder;

/**
 * RecyclerView 适配器基类：单一布局，数据列表与点击事件。
 * <p>
 * 子类重写 convert / onBind（参数：holder、viewType（即布局 id）、数据序号、数据）之一来绑定数据，
 * 未重写的为空实现。
 */
public class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context context;
    protected List<T> data;
    protected int layoutId;
    protected OnItemClickListener<T> onItemClickListener;
    /**
     * Keyed by child view id; a second listener for the same id replaces the first.
     */
    private final SparseArray<OnItemClickListener<T>> childClickListeners = new SparseArray<>();

    public BaseRecyclerAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        // A null list becomes a new empty list. Otherwise the caller's list is kept as is, so
        // setAll and addAll change that same list.
        this.data = data == null ? new ArrayList<T>() : data;
        this.layoutId = layoutId;
    }

    public Context getContext() {
        return context;
    }

    /**
     * 替换全部数据并刷新
     */
    public void setAll(List<T> list) {
        // Covers setAll(getAll()): clearing first would empty the very list about to be copied, so
        // passing the current list only refreshes.
        if (list != data) {
            data.clear();
            // A null list leaves the adapter empty.
            if (list != null) {
                data.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    public void setData(List<T> list) {
        setAll(list);
    }

    /**
     * 追加数据并刷新
     */
    public void addAll(List<T> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<T> getAll() {
        return data;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    /**
     * 列表项内 id 为 viewId 的子控件被点击时回调（数据序号、该控件、该项数据）
     */
    public void setOnChildClickListener(int viewId, OnItemClickListener<T> listener) {
        childClickListeners.put(viewId, listener);
    }

    public void setOnClickListener(int viewId, OnItemClickListener<T> listener) {
        setOnChildClickListener(viewId, listener);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the layout id makes it the viewType handed to onCreateViewHolder.
        return layoutId;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerHolder(LayoutInflater.from(context).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindPosition(holder, position);
    }

    /**
     * 绑定第 index 项数据，并设置整项及子控件的点击（回调数据序号）
     */
    protected void bindPosition(BaseViewHolder holder, int index) {
        T item = data.get(index);
        // The item listener field is read at click time, so a listener set after binding still
        // works. The index and item are those captured at this bind.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(index, v, item);
            }
        });
        // Child listeners are read only while binding, so listeners added later apply after the
        // next rebind, for example via refresh().
        for (int i = 0; i < childClickListeners.size(); i++) {
            OnItemClickListener<T> listener = childClickListeners.valueAt(i);
            View child = holder.getView(childClickListeners.keyAt(i));
            // Ids missing from this layout are skipped.
            if (child != null) {
                child.setOnClickListener(v -> listener.onClick(index, v, item));
            }
        }
        // The cast needs the holder made by onCreateViewHolder; any other holder type fails it.
        bind((RecyclerHolder) holder, layoutId, index, item);
    }

    /**
     * 依次调用各个绑定方法（子类只重写其中一个）
     */
    protected void bind(RecyclerHolder holder, int viewType, int position, T item) {
        // Each cast selects the overload with exactly that parameter type. Every hook therefore
        // runs once per bind in this order, whichever one a subclass overrides.
        convert((BaseViewHolder) holder, viewType, position, item);
        onBind((BaseViewHolder) holder, viewType, position, item);
        onBind((anda.travel.adapter.holder.RecyclerHolder) holder, viewType, position, item);
        onBind((RecyclerViewHolder) holder, viewType, position, item);
    }

    public void convert(BaseViewHolder holder, int viewType, int position, T item) {
    }

    public void onBind(BaseViewHolder holder, int viewType, int position, T item) {
    }

    public void onBind(anda.travel.adapter.holder.RecyclerHolder holder, int viewType, int position, T item) {
    }

    public void onBind(RecyclerViewHolder holder, int viewType, int position, T item) {
    }
}
