/*
 * Wraps OrderMapModule.providePresenter as a Dagger factory. get and provide both return the
 * module's stored object and throw NullPointerException with a message if it is null. The module
 * itself is checked only by an assert, which runs only when assertions are enabled.
 */
package com.zalterix.fszl.module.order.ordermap;

import dagger.internal.Preconditions;

public final class OrderMapModule_ProvidePresenterFactory
        implements dagger.internal.Factory<OrderMapContract.Presenter> {

    private final OrderMapModule module;

    public OrderMapModule_ProvidePresenterFactory(OrderMapModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public OrderMapContract.Presenter get() {
        return provide();
    }

    public OrderMapContract.Presenter provide() {
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<OrderMapContract.Presenter> create(OrderMapModule module) {
        return new OrderMapModule_ProvidePresenterFactory(module);
    }
}
