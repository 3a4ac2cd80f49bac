/*
 * Loads orders through the repository and pushes the results to the view. loadFirstPage and
 * refresh fetch page 1 and replace the list, and loadMore fetches the page held in page and
 * appends it. loadOrder fetches one order, converts it to an OrderVO and asks the view to open it.
 * Every request is added to subscriptions, and page is the state that the three list calls share.
 */
package com.zalterix.fszl.module.order.list;

import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.entity.OrderListEntity;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.module.vo.OrderVO;

import java.util.ArrayList;

import javax.inject.Inject;

public class OrderListPresenter extends BasePresenter implements OrderListContract.Presenter {

    private final OrderListContract.View2 view;
    private final OrderServiceImpl repository;

    // Next page to request when loading more
    int page = 1;
    
    @Inject
    public OrderListPresenter(OrderListContract.View2 view,
                              OrderServiceImpl repository){
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void refresh() {
        // page is reset in doOnNext, that is, only once page 1 arrives, so a failed refresh leaves
        // page unchanged.
        subscriptions.add(
                repository.getOrderList(1)
                        .compose(RxSchedulers.applySchedulers())
                        .doOnNext(orders -> resetPage())
                        .subscribe(
                                this::showOrders,
                                this::onRefreshError
                        )
        );
    }

    private void resetPage() {
        // Page 1 has just been shown, so the next loadMore must ask for page 2.
        page = 2;
    }

    private void showOrders(ArrayList<OrderListEntity> orders) {
        view.showOrders(orders);
    }

    private void onRefreshError(Throwable e) {
        handleError(e, R.string.network_error, view);
    }

    @Override
    public void loadMore() {
        subscriptions.add(
                repository.getOrderList(page)
                        .compose(RxSchedulers.applySchedulers())
                        .doOnCompleted(this::nextPage)
                        .subscribe(
                                this::appendOrders,
                                this::onLoadMoreError
                        )
        );
    }

    private void nextPage() {
        page++;
    }

    private void appendOrders(ArrayList<OrderListEntity> orders) {
        view.appendOrders(orders);
    }

    private void onLoadMoreError(Throwable e) {
        handleError(e, R.string.network_error, view);
    }

    @Override
    public void loadFirstPage() {
        subscriptions.add(
                repository.getOrderList(1)
                        .compose(RxSchedulers.applySchedulers())
                        .doOnNext(orders -> restartPaging())
                        .subscribe(
                                this::showFirstOrders,
                                this::onLoadError
                        )
        );
    }

    private void restartPaging() {
        page = 2;
    }

    private void showFirstOrders(ArrayList<OrderListEntity> orders) {
        view.showOrders(orders);
    }

    private void onLoadError(Throwable e) {
        handleError(e, R.string.network_error, view);
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void loadOrder(String orderUid) {
        subscriptions.add(
                repository.getOrder(orderUid)
                        .map(OrderVO::createFrom)
                        .compose(RxSchedulers.applySchedulers())
                        .doOnSubscribe(this::stopRefreshing)
                        .doAfterTerminate(this::dismissLoading)
                        .subscribe(
                                this::openOrder,
                                this::onSearchError
                        )
        );
    }

    private void stopRefreshing() {
        view.setLoadingVisible(false);
    }

    private void dismissLoading() {
        view.onStart2();
    }

    private void openOrder(OrderVO order) {
        view.openOrder(order);
    }

    private void onSearchError(Throwable e) {
        handleError(e, R.string.network_error, view);
    }
}
