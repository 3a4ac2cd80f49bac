/*
 * Creates a NetworkDetailPresenter on every get(). It reads the view and three data sources from
 * their providers and calls the constructor with them in that order. It then runs the members
 * injector on the new instance. Nothing is cached, so two get() calls yield two distinct
 * presenters.
 */
package com.zalterix.fszl.module.network.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

public final class NetworkDetailPresenter_Factory implements Factory<NetworkDetailPresenter> {
    private final MembersInjector<NetworkDetailPresenter> membersInjector;

    private final Provider<NetworkDetailContract.View2> viewProvider;

    private final Provider<DataRepositoryImpl> networkRepositoryProvider;

    private final Provider<LocationProvider> orderRepositoryProvider;

    private final Provider<OrderServiceImpl> branchRepositoryProvider;


    /**
     * These asserts reject null providers only when assertions are enabled. Otherwise a null
     * surfaces at the first get().
     */
    public NetworkDetailPresenter_Factory(MembersInjector<NetworkDetailPresenter> membersInjector,
                                          Provider<NetworkDetailContract.View2> viewProvider,
                                          Provider<DataRepositoryImpl> networkRepositoryProvider,
                                          Provider<LocationProvider> orderRepositoryProvider,
                                          Provider<OrderServiceImpl> branchRepositoryProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert networkRepositoryProvider != null;
        this.networkRepositoryProvider = networkRepositoryProvider;
        assert orderRepositoryProvider != null;
        this.orderRepositoryProvider = orderRepositoryProvider;
        assert branchRepositoryProvider != null;
        this.branchRepositoryProvider = branchRepositoryProvider;
    }

    @Override
    public NetworkDetailPresenter get() {
        // Constructor injection happens first and member injection second, so the scheduler
        // provider is set on a fully constructed presenter. injectMembers returns that same
        // instance.
        return MembersInjectors.injectMembers(
                membersInjector,
                new NetworkDetailPresenter(
                        viewProvider.get(), networkRepositoryProvider.get(), orderRepositoryProvider.get(), branchRepositoryProvider.get()));
    }

    /**
     * Thin wrapper over the constructor, called once from
     * DaggerNetworkDetailComponent.initialize().
     */
    public static Factory<NetworkDetailPresenter> create(MembersInjector<NetworkDetailPresenter> membersInjector,
                                                         Provider<NetworkDetailContract.View2> viewProvider,
                                                         Provider<DataRepositoryImpl> networkRepositoryProvider,
                                                         Provider<LocationProvider> orderRepositoryProvider,
                                                         Provider<OrderServiceImpl> branchRepositoryProvider) {
        return new NetworkDetailPresenter_Factory(
                membersInjector,
                viewProvider,
                networkRepositoryProvider,
                orderRepositoryProvider,
                branchRepositoryProvider);
    }
}
