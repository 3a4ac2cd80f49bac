package com.zalterix.fszl.module.order.ordermap;

import a.e;

import anda.travel.utils.SchedulerProvider;

import javax.b.c;

/**
 * Fills OrderMapFragment's session and presenter fields from the two providers.
 */
public final class OrderMapFragment_MembersInjector implements e<OrderMapFragment> {
    private final c<SchedulerProvider> utilsProvider;

    private final c<OrderMapPresenter> presenterProvider;

    public OrderMapFragment_MembersInjector(
            c<SchedulerProvider> utilsProvider, c<OrderMapPresenter> presenterProvider) {
        // Checked only with assertions enabled. Otherwise a null provider fails on the first
        // injection.
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static e<OrderMapFragment> create(
            c<SchedulerProvider> utilsProvider, c<OrderMapPresenter> presenterProvider) {
        return new OrderMapFragment_MembersInjector(utilsProvider, presenterProvider);
    }

    @Override
    public void a(OrderMapFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.session = utilsProvider.get();
        instance.presenter = presenterProvider.get();
    }

    /**
     * Each static helper sets a single field and leaves the other as it was.
     */
    public static void injectUtils(OrderMapFragment instance, c<SchedulerProvider> utilsProvider) {
        instance.session = utilsProvider.get();
    }

    public static void injectPresenter(
            OrderMapFragment instance, c<OrderMapPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
