/*
 * Callback pair that ExRefreshView calls on a pull-down and on reaching the list bottom.
 */
package anda.travel.view.refreshview;

/**
 * ExRefreshView 的下拉刷新与上拉加载回调
 */
public interface RefreshListener {

    void onRefresh();

    void onLoadMore();
}
