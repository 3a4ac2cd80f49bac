package com.zalterix.fszl.module.order.orderinfo;

import a.a.j;

/**
 * Every get() returns the view the module was built with. The constructor's null assertion runs
 * only with assertions enabled.
 */
public final class OrderDetailModule_ProvideViewFactory implements a.a.e<OrderContract.OrderContractView> {
    private final OrderDetailModule module;

    public OrderDetailModule_ProvideViewFactory(OrderDetailModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public OrderContract.OrderContractView get() {
        return j.a(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.e<OrderContract.OrderContractView> create(OrderDetailModule module) {
        return new OrderDetailModule_ProvideViewFactory(module);
    }
}
