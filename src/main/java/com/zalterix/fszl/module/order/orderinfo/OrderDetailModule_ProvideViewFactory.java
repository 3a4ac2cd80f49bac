/*
 * Returns the module's view on each get(), throwing NullPointerException with the given message if
 * the module holds a null view; create() wraps one module instance.
 */
package com.zalterix.fszl.module.order.orderinfo;

import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideViewFactory implements dagger.internal.Factory<OrderContract.OrderContractView> {
    private final OrderDetailModule module;

    public OrderDetailModule_ProvideViewFactory(OrderDetailModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public OrderContract.OrderContractView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<OrderContract.OrderContractView> create(OrderDetailModule module) {
        return new OrderDetailModule_ProvideViewFactory(module);
    }
}
