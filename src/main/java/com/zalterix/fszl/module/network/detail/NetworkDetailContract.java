/*
 * Pairs the detail screen's view and presenter. The presenter fetches an order, sets a return
 * point or computes a route, and reports through the View2 show methods and initSnackbar.
 */
package com.zalterix.fszl.module.network.detail;

import com.amap.api.maps.model.LatLng;
import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.module.vo.OrderVO;

/**
 * Specifies the contract between the view and the presenter.
 */
public interface NetworkDetailContract {

    interface View2 extends LoadingView<Presenter> {

        void showRoute(LatLng myLatLng, LatLng branchLatLng);

        void showNetwork(NetworkVO networkVO);
        void showOrderBranch(OrderVO order);

        /**
         * Called only after a return point has been set successfully.
         */
        void initSnackbar();
    }

    interface Presenter extends Lifecycle {

        void navigateToBranch(LatLng branchLatLng);

        void loadOrder(String orderUuid);

        void setReturnBranch(String orderUuid, String branchUuid);

    }

}
