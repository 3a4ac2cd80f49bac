package com.zalterix.fszl.module.order.ordermap;

@a.f
public class OrderMapModule {

    private final OrderMapContract.Presenter presenter;

    public OrderMapModule(OrderMapContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Supplies the presenter given at construction, the same instance on every request.
     */
    @a.h
    public OrderMapContract.Presenter providePresenter() {
        return presenter;
    }
}
