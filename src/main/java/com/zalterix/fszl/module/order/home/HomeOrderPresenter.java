/*
 * Loads the home order and applies user actions to it, pushing each result to the view. Each
 * request maps the repository response to a value object and runs it through the shared
 * schedulers. Its subscription is added to subscriptions, and success or error callbacks reach the
 * view. The last received order is cached; loadBranchNetwork and the photo fallbacks read it, so
 * they need a successful load first.
 */
package com.zalterix.fszl.module.order.home;

import anda.travel.network.RequestError;
import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;
import com.zalterix.fszl.module.order.takephoto.TakePhotoActivity;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.module.vo.OrderVO;

import javax.inject.Inject;

public class HomeOrderPresenter extends BasePresenter implements HomeOrderContract.Presenter {


    /**
     * The error handlers also cast this to HomeOrderFragment to get a Context, so only that
     * fragment can serve as the view.
     */
    private final HomeOrderContract.View view;
    /**
     * Set through setOrderUuid. refreshOrder and loadOrderStatus read it; loadOrder uses its own
     * argument instead.
     */
    private String orderUuid;
    /**
     * 订单对象
     */
    private OrderVO order;

    private final OrderServiceImpl orderRepository;
    private final DataRepositoryImpl networkRepository;

    @Inject
    public HomeOrderPresenter(HomeOrderContract.View view,
                              OrderServiceImpl orderRepository,
                              DataRepositoryImpl networkRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.networkRepository = networkRepository;
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    @Override
    public void loadOrder(String orderUuid) {
        // Uses the argument rather than the stored identifier, so the caller decides which order
        // loads.
        subscriptions.add(
                orderRepository.getOrder(orderUuid)
                        .map(OrderVO::createFrom)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(this::onOrderLoaded, this::showOrderError));
    }

    private void onOrderLoaded(OrderVO order) {
        // Cached before the view sees it, so later presenter calls act on the same order the view
        // shows.
        this.order = order;
        view.showOrder(order);
    }

    private void showOrderError(Throwable e) {
        handleError(e, R.string.network_error, view);
    }

    @Override
    public void refreshOrder() {
        // Starts use of the car for the stored identifier. The returned order replaces the cache,
        // and failures go to handleRefreshError.
        subscriptions.add(
                orderRepository
                        .useCar(orderUuid)
                        .map(OrderVO::createFrom)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(this::onRefreshLoaded, this::handleRefreshError));
    }

    private void onRefreshLoaded(OrderVO orderVO) {
        order = orderVO;
        view.showOrder(order);
    }

    /**
     * 处理开始用车异常
     */
    private void handleRefreshError(Throwable throwable) {
        // Return code 85001 opens TakePhotoActivity for the cached order in mode 1. Codes 31001
        // and 31002 get no response. Other codes, and errors that are not a RequestError, show
        // network_error.
        if (throwable instanceof RequestError) {
            RequestError error = (RequestError) throwable;
            if (error.getReturnCode() == 85001) {
                // 启动拍照
                TakePhotoActivity.start(((HomeOrderFragment) view).getContext(), order.getUuid(), 1);
            } else if (error.getReturnCode() == 31001) {
            } else if (error.getReturnCode() == 31002) {
            } else {
                handleError(throwable, R.string.network_error, view);
            }
        } else {
            handleError(throwable, R.string.network_error, view);
        }
    }

    @Override
    public void loadOrderStatus() {
        // Calls changeOrderBranch with a null second argument. On success the view updates the
        // same way as after a load.
        subscriptions.add(
                orderRepository.changeOrderBranch(orderUuid,null)
                        .map(OrderVO::createFrom)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(this::onStatusLoaded, this::handleStatusError));
    }

    private void onStatusLoaded(OrderVO orderVO) {
        order = orderVO;
        view.showOrder(order);
    }

    private void handleStatusError(Throwable throwable) {
        if (throwable instanceof RequestError) {
            RequestError error = (RequestError) throwable;
            // Same routing as handleRefreshError, except the photo screen opens in mode 2.
            if (error.getReturnCode() == 85001) {
                // 启动拍照
                TakePhotoActivity.start(((HomeOrderFragment) view).getContext(), order.getUuid(), 2);
            } else if (error.getReturnCode() == 31001) {
            } else if (error.getReturnCode() == 31002) {
            } else {
                handleError(throwable, R.string.network_error, view);
            }
        } else {
            handleError(throwable, R.string.network_error, view);
        }
    }

    /** 加载分部信息 */
    @Override
    public void loadBranchNetwork() {
        // Looks up the cached order's fetch branch, so an order must have loaded first. The result
        // goes straight to the view's showNetwork.
        subscriptions.add(
                networkRepository.getNetwork(order.getFetchBranchUuid())
                        .map(NetworkVO::createFrom)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(this::onNetworkLoaded, this::showNetworkError));
    }

    private void onNetworkLoaded(NetworkVO networkVO) {
        view.showNetwork(networkVO);
    }

    private void showNetworkError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }
}
