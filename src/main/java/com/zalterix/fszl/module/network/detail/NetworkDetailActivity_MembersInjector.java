/*
 * Fills a NetworkDetailActivity's injected members. It hands the scheduler provider to
 * AppMembersInjector.injectUserManager, then assigns a presenter taken from the presenter
 * provider.
 */
package com.zalterix.fszl.module.network.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppMembersInjector;

public final class NetworkDetailActivity_MembersInjector implements MembersInjector<NetworkDetailActivity> {
    private final Provider<NetworkDetailPresenter> presenterProvider;

    private final Provider<SchedulerProvider> schedulers;

    public NetworkDetailActivity_MembersInjector(Provider<SchedulerProvider> schedulersProvider,
                                                 Provider<NetworkDetailPresenter> presenterProvider) {
        assert schedulersProvider != null;
        this.schedulers = schedulersProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NetworkDetailActivity> create(
            Provider<SchedulerProvider> schedulersProvider,
            Provider<NetworkDetailPresenter> presenterProvider) {
        return new NetworkDetailActivity_MembersInjector(schedulersProvider, presenterProvider);
    }

    @Override
    public void injectMembers(NetworkDetailActivity instance) {
        // A null activity fails with NullPointerException before either provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        AppMembersInjector.injectUserManager(instance, schedulers);
        // Each get() here builds a new presenter, because the component passes an uncached
        // provider.
        instance.presenter = presenterProvider.get();
    }

    /**
     * Sets only the presenter and skips the scheduler step that injectMembers performs.
     */
    public static void injectPresenter(NetworkDetailActivity instance, Provider<NetworkDetailPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
