/*
 * Loads one order, or one network entry, by uuid through the injected repositories, maps the
 * result to a view object and hands it to the view. Errors from either request go to the inherited
 * handleError with the network_error string. Only loadOrder turns the view's loading indicator on
 * and off around its request. Both subscriptions are added to the inherited subscriptions
 * container.
 */
package com.zalterix.fszl.module.order.orderinfo;

import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.module.vo.OrderVO;

import javax.inject.Inject;

public class OrderInfoPresenter extends BasePresenter implements OrderContract.OrderContractPresenter {
    private final OrderContract.OrderContractView view;
    private final DataRepositoryImpl networkRepository;
    private final OrderServiceImpl orderRepository;


    @Inject
    public OrderInfoPresenter(OrderContract.OrderContractView view, DataRepositoryImpl networkRepository, OrderServiceImpl orderRepository) {
        this.view = view;
        this.networkRepository = networkRepository;
        this.orderRepository = orderRepository;
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void loadOrder(String uuid) {
        // The loading flag is set when the request is subscribed and cleared after it terminates,
        // so the indicator goes off on both success and error.
        subscriptions.add(orderRepository.getOrder(uuid)
                .map(OrderVO::createFrom)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(this::onRequestStart)
                .doAfterTerminate(this::onRequestEnd)
                .subscribe(this::showOrder, this::handleOrderError));
    }

    private void onRequestStart() {
        view.setLoadingVisible(true);
    }

    private void onRequestEnd() {
        view.setLoadingVisible(false);
    }

    private void showOrder(OrderVO order) {
        view.showOrder(order);
    }

    /**
     * Both request paths report failures with the same string resource, so the view cannot tell an
     * order failure from a network failure.
     */
    private void handleOrderError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void refreshOrder(String uuid) {
        // Fetches the network entry for the uuid, not the order: the result goes through
        // NetworkVO.createFrom to view.showNetwork, and no loading indicator is shown.
        subscriptions.add(networkRepository.getNetwork(uuid)
                .map(NetworkVO::createFrom)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::showNetwork, this::handleNetworkError));
    }

    private void showNetwork(NetworkVO network) {
        view.showNetwork(network);
    }

    private void handleNetworkError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }


}
