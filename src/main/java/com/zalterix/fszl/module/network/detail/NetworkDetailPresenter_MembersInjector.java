/*
 * Applies member injection to a NetworkDetailPresenter after construction by passing the scheduler
 * provider to FragmentMembersInjector.injectUserManager.
 */
package com.zalterix.fszl.module.network.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

public final class NetworkDetailPresenter_MembersInjector implements MembersInjector<NetworkDetailPresenter> {
    private final Provider<SchedulerProvider> schedulers;

    public NetworkDetailPresenter_MembersInjector(Provider<SchedulerProvider> schedulersProvider) {
        assert schedulersProvider != null;
        this.schedulers = schedulersProvider;
    }

    public static MembersInjector<NetworkDetailPresenter> create(Provider<SchedulerProvider> schedulersProvider) {
        return new NetworkDetailPresenter_MembersInjector(schedulersProvider);
    }

    @Override
    public void injectMembers(NetworkDetailPresenter instance) {
        // A null instance fails with NullPointerException before the provider is used. The
        // provider itself is passed on, not resolved here.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentMembersInjector.injectUserManager(instance, schedulers);
    }

}
