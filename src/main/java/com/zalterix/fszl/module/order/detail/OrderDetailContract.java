/*
 * Pairs the order detail view with its presenter. The presenter loads an order or a network record
 * by id and answers through showOrder or showNetwork, while the loading and lifecycle calls come
 * from the base interfaces.
 */
package com.zalterix.fszl.module.order.detail;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.module.vo.OrderVO;

/**
 * Class note：订单详情
 */

public interface OrderDetailContract {


    interface View extends LoadingView<Presenter> {

        void showOrder(OrderVO order);
        void showNetwork(NetworkVO network);
    }

    interface Presenter extends Lifecycle {

        void loadOrderDetail(String orderId);
        void loadNetworkDetail(String networkId);
    }
}
