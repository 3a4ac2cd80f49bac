/*
 * Fills in the presenter's injected members after construction by handing the instance and its
 * SchedulerProvider provider to FragmentMembersInjector.injectUserManager.
 */
package com.zalterix.fszl.module.order.ordermap;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderMapPresenter_MembersInjector implements MembersInjector<OrderMapPresenter> {
    private final Provider<SchedulerProvider> appProvider;

    public OrderMapPresenter_MembersInjector(Provider<SchedulerProvider> appProvider) {
        // Checked only when assertions are enabled.
        assert appProvider != null;
        this.appProvider = appProvider;
    }

    public static MembersInjector<OrderMapPresenter> create(Provider<SchedulerProvider> appProvider) {
        return new OrderMapPresenter_MembersInjector(appProvider);
    }

    @Override
    public void injectMembers(OrderMapPresenter instance) {
        // A null instance is rejected with NullPointerException before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentMembersInjector.injectUserManager(instance, appProvider);
    }
}
