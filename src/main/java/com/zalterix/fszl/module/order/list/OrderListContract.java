/*
 * Links the fragment (View2) and OrderListPresenter: the presenter loads pages and single orders,
 * and the view receives a whole list through showOrders, a further page through appendOrders, or
 * one order through openOrder.
 */
package com.zalterix.fszl.module.order.list;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.data.entity.OrderListEntity;
import com.zalterix.fszl.module.vo.OrderVO;

import java.util.List;

public interface OrderListContract {

    interface View2 extends LoadingView<Presenter>{

        void showOrders(List<OrderListEntity> orders);

        void appendOrders(List<OrderListEntity> orders);

        void openOrder(OrderVO order);

    }

    interface Presenter extends Lifecycle {

        void refresh();

        void loadMore();

        void loadFirstPage();

        void loadOrder(String orderUid);
    }
}
