/*
 * Drives the detail screen by running repository requests and routing their results to the View2.
 * Each request is an Rx chain that maps raw data to a VO where needed and applies
 * RxSchedulers.applySchedulers(). Each chain's subscription is added to the inherited
 * subscriptions collection. Every failure goes to handleError with the same network_error string.
 */
package com.zalterix.fszl.module.network.detail;

import anda.travel.utils.RxSchedulers;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.module.vo.OrderVO;

import javax.inject.Inject;

/**
 * 网点详情.
 */
public class NetworkDetailPresenter extends BasePresenter implements
        NetworkDetailContract.Presenter{

    /**
     * All four dependencies come through the constructor, and field names differ from their types.
     * For example, orderRepository is the LocationProvider used for the current position.
     */
    private final NetworkDetailContract.View2 view;
    private final DataRepositoryImpl networkRepository;
    private final LocationProvider orderRepository;
    private final OrderServiceImpl branchRepository;

    @Inject
    public NetworkDetailPresenter(NetworkDetailContract.View2 view,
                                  DataRepositoryImpl networkRepository,
                                  LocationProvider orderRepository,
                                  OrderServiceImpl branchRepository) {
        this.view = view;
        this.networkRepository = networkRepository;
        this.orderRepository = orderRepository;
        this.branchRepository = branchRepository;
    }


    @Override
    public void onStart2() {
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Not declared in the Contract, so the activity calls it on this concrete type. Each call
     * starts a new request, and earlier ones stay in subscriptions.
     */
    public void loadNetwork(String uuid) {
        subscriptions.add(networkRepository.getNetwork(uuid)
                .map(NetworkVO::createFrom)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(view::showNetwork, this::showNetworkError));
    }

    private void showNetworkError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void navigateToBranch(LatLng branchLatLng) {
        // Each emitted location becomes a route request from that position to branchLatLng.
        subscriptions.add(orderRepository.getLocationObservable()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(aMapLocation -> navigateFromLocation(branchLatLng, aMapLocation),
                        this::showLocationError));
    }

    private void navigateFromLocation(LatLng branchLatLng, AMapLocation aMapLocation) {
        // Builds a LatLng from the fix's coordinates. For example, latitude 30.27 and longitude
        // 120.15 give new LatLng(30.27, 120.15).
        view.showRoute(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()),
                branchLatLng);

    }
    private void showLocationError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void setReturnBranch(String orderUuid, String branchUuid) {
        // On success the view shows its confirmation. Errors go to handleError and leave the
        // select button unchanged.
        subscriptions.add(branchRepository.setReturnBranch(orderUuid,branchUuid)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onReturnBranchSuccess, this::showReturnError));
    }

    /**
     * The returned text is unused; only success matters.
     */
    private void onReturnBranchSuccess(String msg) {
        view.initSnackbar();
    }

    private void showReturnError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void loadOrder(String orderUuid) {
        // Uses the same OrderServiceImpl as setReturnBranch, and the mapped OrderVO is passed on
        // to showOrderBranch.
        subscriptions.add(branchRepository.getOrder(orderUuid)
                .map(OrderVO::createFrom)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::showOrder, this::showOrderError));
    }

    private void showOrder(OrderVO orderVO) {
        view.showOrderBranch(orderVO);
    }

    private void showOrderError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

}
