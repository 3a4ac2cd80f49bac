package com.zalterix.fszl.module.order.ordermap;

import com.amap.api.maps.model.LatLng;
import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.data.entity.OrderNetworkEntity;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.module.vo.OrderVO;

/**
 * Contract between the order map screen and its presenter.
 */
public interface OrderMapContract {

    /**
     * Screen side of the contract. Every display change, from map markers and routes to dialogs
     * and closing the page, arrives through these calls.
     */
    interface View2 extends Lifecycle {

        void showCountDown(long second);

        void moveMarker(LatLng point);

        void showNetwork(NetworkVO networkVO);

        void showOrder(OrderVO order);

        void showToast(String error);

        void showCarInfo(String totalCost, String goingCost);

        void showTimeInfo(String duration, String startAddress, String endAddress);

        void showWaitTime(long msTime);

        void drawRoute(LatLng point);

        void showTip(String tip);

        void showDialog(String title, String details);

        void findCar(String orderId, String vehicleId, String code);

        void cancelOrder();

        void showAddress(String address);

        void showStatusDialog(String title, String phone);

        void showStatusAlert(String title, String content, String phone);

        void showLoading();

        void showStatus(String status);

        void clearMap();

        void showPhone(String phone);

        void hideDialog();

        void refreshMap();

        void finishPage();

        void resetView();
    }

    /**
     * Presenter side of the contract. LoadingView ties it to a View2, and these calls feed it
     * timer ticks, order and network data, and user actions.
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
