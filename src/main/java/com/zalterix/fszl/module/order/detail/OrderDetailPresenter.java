/*
 * Loads an order or a branch for the detail view with RxJava. Each request maps the service result
 * to a view object and applies the shared schedulers. It then reports success through the view, or
 * failure through the base class handleError with the network error string. Every subscription is
 * added to the inherited subscriptions collection, and only the order load calls the view's
 * loading hooks around the request.
 */
package com.zalterix.fszl.module.order.detail;

import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.module.vo.OrderVO;

import javax.inject.Inject;

/**
 * Class note：Order detail.
 */

public class OrderDetailPresenter extends BasePresenter implements OrderDetailContract.Presenter {

    private final OrderDetailContract.View view;

    private final DataRepositoryImpl dataRepository;
    private final OrderServiceImpl orderService;

    @Inject
    public OrderDetailPresenter(OrderDetailContract.View view,
                                DataRepositoryImpl dataRepository,
                                OrderServiceImpl orderService) {

        this.view = view;
        this.dataRepository = dataRepository;
        this.orderService = orderService;
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void loadOrderDetail(String orderId) {

        // doOnSubscribe and doAfterTerminate bracket the request, so endLoading runs after either
        // the success callback or the error callback has finished.
        subscriptions.add(orderService.getOrder(orderId)
                .map(OrderVO::createFrom)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(this::beginLoading)
                .doAfterTerminate(this::endLoading)
                .subscribe(this::showOrderDetail, this::handleOrderError));
    }

    private void beginLoading() {

        view.setLoadingVisible(false);
    }

    private void endLoading() {

        view.onStart2();
    }


    private void showOrderDetail(OrderVO order) {

        view.showOrder(order);
    }

    private void handleOrderError(Throwable e) {

        handleError(e, R.string.network_error, view);
    }

    @Override
    public void loadNetworkDetail(String networkId) {

        // Unlike the order load, this request attaches no loading hooks, so the view gets no
        // loading calls while a branch is fetched.
        subscriptions.add(dataRepository.getNetwork(networkId)
                .map(NetworkVO::createFrom)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::showNetworkDetail, this::handleNetworkError));
    }

    private void showNetworkDetail(NetworkVO network) {

        view.showNetwork(network);
    }

    private void handleNetworkError(Throwable e) {

        handleError(e, R.string.network_error, view);
    }
}
