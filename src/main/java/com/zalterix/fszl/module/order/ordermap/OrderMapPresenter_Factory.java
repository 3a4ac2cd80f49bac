/*
 * Builds OrderMapPresenter instances for Dagger: each get() pulls the four constructor arguments
 * from their providers, constructs a new presenter and then runs the members injector on it before
 * returning it. Nothing is cached, so every call yields a separate presenter holding whatever
 * instances the providers hand out.
 */
package com.zalterix.fszl.module.order.ordermap;

import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderMapPresenter_Factory implements Factory<OrderMapPresenter> {
    private final MembersInjector<OrderMapPresenter> orderMapPresenterMembersInjector;

    private final Provider<OrderMapContract.Presenter> viewProvider;

    private final Provider<OrderServiceImpl> orderRepositoryProvider;

    private final Provider<DataRepositoryImpl> networkRepositoryProvider;

    private final Provider<LocationProvider> locationRepositoryProvider;

    public OrderMapPresenter_Factory(
            MembersInjector<OrderMapPresenter> orderMapPresenterMembersInjector,
            Provider<OrderMapContract.Presenter> viewProvider,
            Provider<OrderServiceImpl> orderRepositoryProvider,
            Provider<DataRepositoryImpl> networkRepositoryProvider,
            Provider<LocationProvider> locationRepositoryProvider) {
        // These asserts only check for null when the JVM runs with assertions enabled; otherwise a
        // null provider is stored and fails with NullPointerException later in get().
        assert orderMapPresenterMembersInjector != null;
        this.orderMapPresenterMembersInjector = orderMapPresenterMembersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert orderRepositoryProvider != null;
        this.orderRepositoryProvider = orderRepositoryProvider;
        assert networkRepositoryProvider != null;
        this.networkRepositoryProvider = networkRepositoryProvider;
        assert locationRepositoryProvider != null;
        this.locationRepositoryProvider = locationRepositoryProvider;
    }

    @Override
    public OrderMapPresenter get() {
        // Constructor injection runs first, then member injection on the built instance, so
        // injected members are not yet set while the constructor runs.
        return MembersInjectors.injectMembers(
                orderMapPresenterMembersInjector,
                new OrderMapPresenter(
                        viewProvider.get(),
                        orderRepositoryProvider.get(),
                        networkRepositoryProvider.get(),
                        locationRepositoryProvider.get()));
    }

    /**
     * Static entry point that wraps the same arguments in a new factory.
     */
    public static Factory<OrderMapPresenter> create(
            MembersInjector<OrderMapPresenter> orderMapPresenterMembersInjector,
            Provider<OrderMapContract.Presenter> viewProvider,
            Provider<OrderServiceImpl> orderRepositoryProvider,
            Provider<DataRepositoryImpl> networkRepositoryProvider,
            Provider<LocationProvider> locationRepositoryProvider) {
        return new OrderMapPresenter_Factory(
                orderMapPresenterMembersInjector,
                viewProvider,
                orderRepositoryProvider,
                networkRepositoryProvider,
                locationRepositoryProvider);
    }
}
