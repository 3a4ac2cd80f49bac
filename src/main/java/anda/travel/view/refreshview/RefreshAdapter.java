/*
 * Lays out header views, then data items, then footer views in one RecyclerView list, giving each
 * header and footer its own view type taken from two ranges near Integer.MIN_VALUE.
 * getItemViewType and onCreateViewHolder share that mapping, and onBindViewHolder subtracts the
 * header count so the base class and the hooks see data indices only. Header and footer changes
 * call notifyDataSetChanged, which an ExRefreshView observing this adapter treats as the end of
 * loading.
 */
package anda.travel.view.refreshview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import anda.travel.adapter.BaseRecyclerAdapter;
import anda.travel.adapter.base.RecyclerHolder;
import anda.travel.adapter.base.SuperViewHolder;
import anda.travel.adapter.holder.BaseViewHolder;
import anda.travel.adapter.holder.ViewHolder;

/**
 * 配合 ExRefreshView 使用的适配器：支持头部、尾部视图。
 * convert/onBind 等收到的序号是数据的序号（不含头部）。
 */
public class RefreshAdapter<T> extends BaseRecyclerAdapter<T> {

    /**
     * Header i gets view type TYPE_HEADER + i and footer j gets TYPE_FOOTER + j; data view types
     * from the base adapter must stay outside both ranges.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE / 2;

    /**
     * Kept for subclasses that need a context while binding.
     */
    protected Context mContext;

    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();

    public RefreshAdapter(Context context, List<T> data, int layoutId) {
        super(context, data, layoutId);
        mContext = context;
    }

    public void replaceData(List<T> list) {
        setAll(list);
    }

    public void addData(List<T> list) {
        addAll(list);
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        notifyDataSetChanged();
    }

    public void removeFooterView(View view) {
        // Notifies only when the view was in the list, so removing an unknown view causes no
        // rebind.
        if (footerViews.remove(view)) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Headers and footers are counted with the data, so positions past the data reach the
        // footers.
        return headerViews.size() + data.size() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            return TYPE_HEADER + position;
        }
        int index = position - headerViews.size();
        if (index < data.size()) {
            return super.getItemViewType(index);
        }
        // Example: with 2 headers, 3 items and 1 footer, positions 0 and 1 give MIN_VALUE and
        // MIN_VALUE + 1, positions 2 to 4 ask the base for indices 0 to 2, and position 5 gives
        // index 3, so 3 - 3 = 0 and the type is TYPE_FOOTER.
        return TYPE_FOOTER + index - data.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only this range check separates a header or footer type from a data type, so headers and
        // footers are recognised by value alone.
        if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headerViews.size()) {
            return new RecyclerHolder(detach(headerViews.get(viewType - TYPE_HEADER)));
        }
        if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + footerViews.size()) {
            return new RecyclerHolder(detach(footerViews.get(viewType - TYPE_FOOTER)));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    private static View detach(View view) {
        // A View can have only one parent; when a holder for the same header or footer is created
        // again, the View may still sit in an older item, so it is removed from there first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int index = position - headerViews.size();
        // Header and footer views are built by the caller, so nothing is bound for them.
        if (index < 0 || index >= data.size()) {
            return;
        }
        bindPosition(holder, index);
    }

    @Override
    protected void bind(RecyclerHolder holder, int viewType, int position, T item) {
        // Runs the base binding first, then four empty hooks in a fixed order; a subclass
        // overrides whichever signature suits it. The casts rely on the base adapter's holder
        // being both a ViewHolder and a SuperViewHolder.
        super.bind(holder, viewType, position, item);
        convert((ViewHolder) holder, viewType, position, item);
        bindData((ViewHolder) holder, viewType, position, item);
        convert((SuperViewHolder) holder, viewType, position, item);
        convert(holder, viewType, position, item);
    }

    public void convert(ViewHolder holder, int viewType, int position, T item) {
    }

    public void bindData(ViewHolder holder, int viewType, int position, T item) {
    }

    public void convert(SuperViewHolder holder, int viewType, int position, T item) {
    }

    public void convert(RecyclerHolder holder, int viewType, int position, T item) {
    }
}
