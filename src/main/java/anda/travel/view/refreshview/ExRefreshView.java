/*
 * Wraps a RecyclerView it creates itself in a swipe-to-refresh layout and turns two gestures into
 * RefreshListener calls: a pull-down calls onRefresh, and a scroll that reaches the bottom calls
 * onLoadMore. The flags loadingMore and noMore are shared by the scroll listener, the refresh
 * callback and the completion methods. The caller must end each load through finishLoad or one of
 * its aliases, or through a data change on the registered adapter. A new pull-down clears both
 * flags, so paging starts again from the first page.
 */
package anda.travel.view.refreshview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 下拉刷新、上拉加载更多的列表：SwipeRefreshLayout 包着一个 RecyclerView。
 * <p>
 * 下拉时回调 onRefresh；滑到底部时（允许加载更多、还有更多数据、且不在加载中）回调 onLoadMore。
 * 一页数据返回后调用 refreshComplete / loadMoreComplete / finishLoad / setNoMoreData 结束加载状态，
 * 参数表示是否已没有更多数据；适配器的数据刷新时也会结束加载状态。
 */
public class ExRefreshView extends SwipeRefreshLayout {

    /**
     * Created in the constructor and the only child of this layout; callers reach it only through
     * setAdapter and setLayoutManager.
     */
    private final RecyclerView recyclerView;
    private RefreshListener refreshListener;
    /**
     * True from the moment onLoadMore is called until stopLoading runs, which blocks repeat
     * load-more calls while the bottom is still in view.
     */
    private boolean loadingMore;
    /**
     * Set from the completion methods; while true, reaching the bottom calls nothing until the
     * next pull-down resets it.
     */
    private boolean noMore;
    private boolean loadMoreEnabled = true;

    /**
     * Ends loading whenever the adapter reports a full change or inserted items, so appending a
     * page also clears the spinner; removals and range changes do not end it.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            stopLoading();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            stopLoading();
        }
    };

    public ExRefreshView(Context context) {
        this(context, null);
    }

    public ExRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Pull-down stays off until a listener is set in setRefreshListener.
        setEnabled(false);
        setOnRefreshListener(() -> {
            loadingMore = false;
            noMore = false;
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // dy > 0 is a scroll toward the end of the list, and canScrollVertically(1) being
                // false means nothing more can be scrolled that way.
                if (dy > 0 && !view.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    private void loadMore() {
        // Returns early when there is no listener, paging is disabled or exhausted, a load is
        // already running, or a pull-down refresh is active, so each trigger gives at most one
        // onLoadMore.
        if (refreshListener == null || !loadMoreEnabled || noMore || loadingMore || isRefreshing()) {
            return;
        }
        loadingMore = true;
        refreshListener.onLoadMore();
    }

    private void stopLoading() {
        loadingMore = false;
        // Also hides the pull-down spinner, so one call ends either kind of load.
        setRefreshing(false);
    }


    public void setAdapter(RecyclerView.Adapter adapter) {
        // Moves the observer from the old adapter to the new one, so data changes on an adapter no
        // longer shown do not end loading.
        RecyclerView.Adapter old = recyclerView.getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(dataObserver);
        }
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        recyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 设置监听后即可下拉刷新
     */
    public void setRefreshListener(RefreshListener listener) {
        refreshListener = listener;
        setEnabled(listener != null);
    }

    /**
     * 结束刷新和加载
     *
     * @param noMore 是否已没有更多数据
     */
    public void finishLoad(boolean noMore) {
        this.noMore = noMore;
        stopLoading();
    }

    public void refreshComplete(boolean noMore) {
        finishLoad(noMore);
    }

    public void loadMoreComplete(boolean noMore) {
        finishLoad(noMore);
    }

    public void setNoMoreData(boolean noMore) {
        finishLoad(noMore);
    }

    public void setNoMore(boolean noMore) {
        finishLoad(noMore);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        // Toggling clears any running load so the view is not left waiting for a page.
        stopLoading();
    }

    public void setLoadMoreDisabled(boolean disabled) {
        setLoadMoreEnabled(!disabled);
    }
}
