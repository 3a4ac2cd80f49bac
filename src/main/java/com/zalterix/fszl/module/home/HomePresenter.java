/*
 * Coordinates the home screen by starting Rx streams from three injected sources and sending their
 * results to the View2. onStart2 subscribes to location updates, which update the shown city and
 * broadcast the position, and fetches the system config. The view triggers the order refresh
 * (refreshOrderState) and the ad load (initData) separately. One mutable flag, firstLoad, is
 * shared between handleOrder and setOrderCheckEnabled and decides how an active order is
 * presented.
 */
package com.zalterix.fszl.module.home;

import anda.travel.utils.RxSchedulers;

import android.text.TextUtils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.entity.CityEntity;
import com.zalterix.fszl.data.entity.OrderEntity;
import com.zalterix.fszl.data.entity.SystemConfigEntity;
import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;
import com.zalterix.fszl.message.ActionMessage;
import com.zalterix.fszl.module.vo_old.AddressVO;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Drives the home screen: reports the located city, checks the current order, and loads the system
 * config and ads. Every subscription is added to the inherited subscriptions.
 */
public class HomePresenter extends BasePresenter implements HomeContract.Presenter {

    private final HomeContract.View2 view;
    private final LocationProvider locationRepository;
    private final OrderServiceImpl orderRepository;
    private final DataRepositoryImpl configRepository;
    /**
     * Starts true. While it is true, an order with status 100 or 200 is shown as unfinished rather
     * than as a state update. It is cleared when no order or any other status arrives, and the
     * view can also set it directly.
     */
    private boolean firstLoad = true;

    @Inject
    public HomePresenter(HomeContract.View2 view, LocationProvider locationRepository, OrderServiceImpl orderRepository, DataRepositoryImpl configRepository) {
        super();
        this.view = view;
        this.locationRepository = locationRepository;
        this.orderRepository = orderRepository;
        this.configRepository = configRepository;
    }

    @Override
    public void onStart2() {
        loadCurrentCity();
        checkOrderStatus();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void loadCurrentCity() {
        // Each location emission becomes an AddressVO and goes to saveCurrentCity. Errors go to
        // ignoreError, so a failed location leaves the shown city unchanged without any message.
        subscriptions.add(locationRepository.getLocationObservable()
                .compose(RxSchedulers.applySchedulers())
                .map(AddressVO::fromLocation)
                .subscribe(this::saveCurrentCity, HomePresenter::ignoreError));
    }

    private static void ignoreError(Throwable throwable) {
        // discard
    }

    /**
     * Fills only the code (from adCode) and the name. It shows the city first, then posts
     * ActionMessage 100 with the coordinates on the default EventBus so that other subscribers
     * receive the position.
     */
    private void saveCurrentCity(AddressVO address) {
        CityEntity cityEntity = new CityEntity();
        cityEntity.setCode(address.getAdCode());
        cityEntity.setName(address.getCity());

        view.showCity(cityEntity);
        // 更新当前地址
        EventBus.getDefault().post(new ActionMessage(100, address.toLatLng()));
    }

    @Override
    public void refreshOrderState() {
        subscriptions.add(orderRepository.getCurrentOrder()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::handleOrder, this::showOrderError));
    }

    /**
     * Worked example: with firstLoad true, an order that has a uuid, a payStatus other than 300.0
     * and orderStatus 200 goes to showUnfinishedOrder and firstLoad stays true, so the next
     * refresh shows it again. Once firstLoad is false, the same order instead calls
     * updateOrderState(200) and showScreenShot(uuid).
     */
    private void handleOrder(OrderEntity order) {
        // A null order, or one whose uuid is empty, counts as having no current order.
        if (order == null || TextUtils.isEmpty(order.getUuid())) {
            firstLoad = false;
            view.hideSnackbar();
        } else if (300.0 == order.getPayStatus()) {
            view.showUnfinishedOrder(order);
            view.hideSnackbar();
        } else {
            if (order.getOrderStatus() == 100
                    || order.getOrderStatus() == 200) {
                if (firstLoad) {
                    view.showUnfinishedOrder(order);
                } else {
                    view.updateOrderState(order.getOrderStatus());
                    view.showScreenShot(order.getUuid());
                }
            } else {
                firstLoad = false;
                view.hideSnackbar();
            }
        }
    }

    /**
     * Passes the failure to the inherited handleError with the network_error string.
     */
    private void showOrderError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void checkOrderStatus() {
        subscriptions.add(configRepository.getSystemConfig()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(HomePresenter::saveConfig, this::showConfigError));
    }

    private static void saveConfig(SystemConfigEntity config) {
        config.save();
    }

    private void showConfigError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void initData() {
        subscriptions.add(configRepository.getAdList()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::showServices, this::showServicesError));
    }

    private void showServices(ArrayList list) {
        view.showAds(list);
    }

    private void showServicesError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void setOrderCheckEnabled(boolean firstLoad) {
        this.firstLoad = firstLoad;
    }

}
