package com.zalterix.fszl.module.order.orderinfo;

/**
 * Sets OrderDetailFragment.presenter from the provider given at creation.
 */
public final class OrderDetailFragment_MembersInjector implements a.e<OrderDetailFragment> {
    private final javax.b.c<OrderInfoPresenter> presenterProvider;

    public OrderDetailFragment_MembersInjector(javax.b.c<OrderInfoPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static a.e<OrderDetailFragment> create(javax.b.c<OrderInfoPresenter> presenterProvider) {
        return new OrderDetailFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void a(OrderDetailFragment instance) {
        // A null instance throws NullPointerException. injectPresenter below has no such check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() runs on every injection, so each inject asks the provider again.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(OrderDetailFragment instance, javax.b.c<OrderInfoPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
