/*
 * Declares the two interfaces the order map screen and its presenter talk through. View2 carries
 * commands for loading and resetting orders, car actions keyed by order and network ids, map
 * movement and routing, and countdown and timer control. Presenter receives countdown ticks, wait
 * time, order, network, status and tip updates. Presenter extends LoadingView parameterized by
 * View2, which ties each screen type to its presenter type.
 */
package com.zalterix.fszl.module.order.ordermap;

import com.amap.api.maps.model.LatLng;
import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.data.entity.OrderNetworkEntity;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.module.vo.OrderVO;

public interface OrderMapContract {

    /**
     * Presenter side of the contract, implemented by OrderMapPresenter.
     */
    interface View2 extends Lifecycle {

        void setOrderUuid(String uuid);

        void reset();

        void loadOrder(String orderUuid);

        void useCar();

        void returnCar(OrderVO order);

        void loadNetworkDetail(String uuid);

        void loadNetworks(String bankId);

        void showNetwork(String uuid);

        void showCarMarker(NetworkVO networkVO);

        void moveMapTo(LatLng latLng);

        void initMap();

        void routeTo(LatLng end);

        void startCountdown(long millis);

        void stopCountdown();

        void stopTimer();

        void startTimer(long millis);

        /**
         * findCar, unlockCar and lockCar take a token argument that startCar, stopCar and charge
         * do not; OrderWaitHolder passes a fixed string for it.
         */
        void findCar(String orderUuid, String networkUuid, String token);

        void unlockCar(String orderUuid, String networkUuid, String token);

        void lockCar(String orderUuid, String networkUuid, String token);

        void startCar(String orderUuid, String networkUuid);

        void stopCar(String orderUuid, String networkUuid);

        void refreshMap();

        void charge(String orderUuid, String networkUuid);

        void showSelectedBranch();
    }

    /**
     * Screen side of the contract, implemented by OrderMapFragment. The presenter feeds it timer
     * ticks, order and network data through these calls.
     */
    interface Presenter extends LoadingView<View2> {

        void onCountDown(int countDown);

        void onWaitTime(long msTime);

        void planRoute(LatLng start, LatLng end);

        void handleNetwork(OrderNetworkEntity network);

        void handleOrder(OrderVO orderVO);

        void onCancel();

        void onPhone(String phone);

        void onResume2();

        void onStatus(String status);

        void loadOrder();

        void onTip(String tip);
    }
}
