/*
 * Implements a Dagger Factory that builds HomePresenter objects. It holds one Provider per
 * constructor argument plus a MembersInjector. On each get it builds a presenter from fresh
 * provider values and then runs member injection on it.
 */
package com.zalterix.fszl.module.home;

import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> membersInjector;

  private final Provider<HomeContract.View2> viewProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<OrderServiceImpl> orderProvider;

  private final Provider<DataRepositoryImpl> configProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> membersInjector,
      Provider<HomeContract.View2> viewProvider,
      Provider<LocationProvider> locationProvider,
      Provider<OrderServiceImpl> orderProvider,
      Provider<DataRepositoryImpl> configProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
    assert orderProvider != null;
    this.orderProvider = orderProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public HomePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new HomePresenter(
            viewProvider.get(),
            locationProvider.get(),
            orderProvider.get(),
            configProvider.get()));
  }

  /**
   * Static entry point that simply wraps the constructor.
   */
  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> membersInjector,
      Provider<HomeContract.View2> viewProvider,
      Provider<LocationProvider> locationProvider,
      Provider<OrderServiceImpl> orderProvider,
      Provider<DataRepositoryImpl> configProvider) {
    return new HomePresenter_Factory(
        membersInjector, viewProvider, locationProvider, orderProvider, configProvider);
  }
}
