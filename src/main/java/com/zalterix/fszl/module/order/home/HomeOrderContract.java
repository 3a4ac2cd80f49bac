/*
 * Pairs the home order screen's view and presenter. The presenter loads or changes an order and
 * looks up its pickup branch, then pushes results back through showOrder and showNetwork.
 */
package com.zalterix.fszl.module.order.home;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.module.vo.OrderVO;

public interface HomeOrderContract {

  interface View extends LoadingView<Presenter> {

    void showOrder(OrderVO order);

    /** 显示网点信息 */
    void showNetwork(NetworkVO network);
  }

  interface Presenter extends Lifecycle {

    /**
     * In HomeOrderPresenter this stores the identifier that refreshOrder and loadOrderStatus use,
     * since neither takes an argument.
     */
    void setOrderUuid(String orderUuid);

    /** 加载订单 */
    void loadOrder(String orderUuid);

    /** 刷新订单 */
    void refreshOrder();

    void loadOrderStatus();

    // 获取取车网点信息
    void loadBranchNetwork();

  }
}
