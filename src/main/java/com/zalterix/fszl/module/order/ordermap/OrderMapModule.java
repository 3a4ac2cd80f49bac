/*
 * Binds the constructor's contract object as OrderMapContract.Presenter; a null one is only
 * rejected later, when the factory's get runs.
 */
package com.zalterix.fszl.module.order.ordermap;

@dagger.Module
public class OrderMapModule {

    private final OrderMapContract.Presenter presenter;

    public OrderMapModule(OrderMapContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @dagger.Provides
    public OrderMapContract.Presenter providePresenter() {
        return presenter;
    }
}
