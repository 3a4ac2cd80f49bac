/*
 * Defines the two sides of the home screen. View2 is implemented by MainActivity to show the city,
 * order state, order prompts and ads. Presenter receives MainActivity's calls to load data and to
 * refresh and check orders.
 */
package com.zalterix.fszl.module.home;

import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.data.entity.ADEntity;
import com.zalterix.fszl.data.entity.CityEntity;
import com.zalterix.fszl.data.entity.OrderEntity;

import java.util.ArrayList;

public interface HomeContract {

    interface View2 extends LoadingView<Presenter> {

        void showCity(CityEntity cityEntity);

        void showScreenShot(String uuid);

        void hideSnackbar();

        // 显示未支付订单
        void showUnpaidOrder(OrderEntity orderEntity);

        void showUnfinishedOrder(OrderEntity orderEntity);

        // 修改订单状态显示（待取车、行程中）
        void updateOrderState(int orderState);

        // 展示广告
        void showAds(ArrayList<ADEntity> data);
    }

    interface Presenter extends Lifecycle {

        void initData();

        void refreshOrderState();

        void checkOrderStatus();

        /**
         * MainActivity passes false here when the user opens an unfinished order from its dialog.
         */
        void setOrderCheckEnabled(boolean enabled);

    }
}
