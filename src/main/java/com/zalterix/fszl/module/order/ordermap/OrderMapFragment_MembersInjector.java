/*
 * Assigns an OrderMapFragment's injected fields from two providers: a SchedulerProvider goes into
 * the field named session and an OrderMapPresenter goes into presenter. injectMembers sets both
 * after a null check. The static helpers each set one field for callers that inject only part of
 * the fragment.
 */
package com.zalterix.fszl.module.order.ordermap;

import dagger.MembersInjector;

import anda.travel.utils.SchedulerProvider;

import javax.inject.Provider;

public final class OrderMapFragment_MembersInjector implements MembersInjector<OrderMapFragment> {
    private final Provider<SchedulerProvider> utilsProvider;

    private final Provider<OrderMapPresenter> presenterProvider;

    public OrderMapFragment_MembersInjector(
            Provider<SchedulerProvider> utilsProvider, Provider<OrderMapPresenter> presenterProvider) {
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OrderMapFragment> create(
            Provider<SchedulerProvider> utilsProvider, Provider<OrderMapPresenter> presenterProvider) {
        return new OrderMapFragment_MembersInjector(utilsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(OrderMapFragment instance) {
        // Fails fast with a clear message; the static helpers skip this check and throw
        // NullPointerException on the field write instead.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the providers again, so whether fragments share objects depends on how
        // the providers are scoped.
        instance.session = utilsProvider.get();
        instance.presenter = presenterProvider.get();
    }

    public static void injectUtils(OrderMapFragment instance, Provider<SchedulerProvider> utilsProvider) {
        instance.session = utilsProvider.get();
    }

    public static void injectPresenter(
            OrderMapFragment instance, Provider<OrderMapPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
