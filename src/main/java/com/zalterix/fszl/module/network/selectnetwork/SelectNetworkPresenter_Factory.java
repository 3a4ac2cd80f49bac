/*
 * Builds SelectNetworkPresenter instances for Dagger. get takes a value from each of the four
 * providers, calls the constructor, then passes the new object through the members injector for
 * injection beyond the constructor. The static create method only wraps the constructor. The
 * asserts on each argument run only when Java assertions are enabled.
 */
package com.zalterix.fszl.module.network.selectnetwork;

import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectNetworkPresenter_Factory implements Factory<SelectNetworkPresenter> {
  /**
   * Applied after construction, so any fields it sets are not yet available inside the presenter's
   * constructor.
   */
  private final MembersInjector<SelectNetworkPresenter> membersInjector;

  private final Provider<SelectNetworkContract.SelectNetworkView> viewProvider;

  private final Provider<DataRepositoryImpl> networkRepositoryProvider;

  private final Provider<LocationProvider> locationManagerProvider;

  private final Provider<OrderServiceImpl> orderRepositoryProvider;

  public SelectNetworkPresenter_Factory(
      MembersInjector<SelectNetworkPresenter> membersInjector,
      Provider<SelectNetworkContract.SelectNetworkView> viewProvider,
      Provider<DataRepositoryImpl> networkRepositoryProvider,
      Provider<LocationProvider> locationManagerProvider,
      Provider<OrderServiceImpl> orderRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert networkRepositoryProvider != null;
    this.networkRepositoryProvider = networkRepositoryProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public SelectNetworkPresenter get() {
    // Each call asks every provider again, so whether the view and repositories are shared depends
    // on how those providers are scoped.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SelectNetworkPresenter(
            viewProvider.get(),
            networkRepositoryProvider.get(),
            locationManagerProvider.get(),
            orderRepositoryProvider.get()));
  }

  public static Factory<SelectNetworkPresenter> create(
      MembersInjector<SelectNetworkPresenter> membersInjector,
      Provider<SelectNetworkContract.SelectNetworkView> viewProvider,
      Provider<DataRepositoryImpl> networkRepositoryProvider,
      Provider<LocationProvider> locationManagerProvider,
      Provider<OrderServiceImpl> orderRepositoryProvider) {
    return new SelectNetworkPresenter_Factory(
        membersInjector,
        viewProvider,
        networkRepositoryProvider,
        locationManagerProvider,
        orderRepositoryProvider);
  }

}
