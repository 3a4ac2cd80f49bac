/*
 * Sets the injected member of a FarePresenter after construction by handing the stored
 * SchedulerProvider provider to FragmentMembersInjector.injectUserManager.
 */
package com.zalterix.fszl.module.order.fare;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

public final class FarePresenterMembersInjector implements dagger.MembersInjector<FarePresenter> {

    private final javax.inject.Provider<SchedulerProvider> userProvider;
    public FarePresenterMembersInjector(javax.inject.Provider<SchedulerProvider> userProvider) {
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    public static dagger.MembersInjector<FarePresenter> create(javax.inject.Provider<SchedulerProvider> userProvider) {
        return new FarePresenterMembersInjector(userProvider);
    }

    @Override
    public void injectMembers(FarePresenter instance) {
        // Rejects null up front with a fixed message rather than passing it on to
        // injectUserManager.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Passes the provider itself, so injectUserManager decides when get is called.
        FragmentMembersInjector.injectUserManager(instance, userProvider);
    }
}
