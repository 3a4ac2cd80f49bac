/*
 * Defines the two sides of the order detail screen: the view renders an order or opens a branch,
 * and the presenter, bound to Lifecycle, fetches orders by uuid.
 */
package com.zalterix.fszl.module.order.orderinfo;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.module.vo.OrderVO;

public interface OrderContract {

    interface OrderContractView extends LoadingView<OrderContractPresenter> {

        /**
         * 展示订单详情
         * @param orderVO 订单详情
         */
        void showOrder(OrderVO orderVO);

        void showNetwork(NetworkVO networkVO);

    }

    interface OrderContractPresenter extends Lifecycle {

        void loadOrder(String uuid);


        void refreshOrder(String uuid);
    }
}
