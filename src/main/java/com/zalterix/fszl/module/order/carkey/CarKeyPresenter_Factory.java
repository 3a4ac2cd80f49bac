/*
 * Builds a CarKeyPresenter from its view, DataRepository and LocationProvider providers, then runs
 * the presenter members injector on it.
 */
package com.zalterix.fszl.module.order.carkey;

import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarKeyPresenter_Factory implements Factory<CarKeyPresenter> {
  /**
   * Applied after construction to fill the presenter's injected members, here the scheduler
   * provider.
   */
  private final MembersInjector<CarKeyPresenter> presenterInjector;

  private final Provider<CarKeyContract.View2> viewProvider;

  private final Provider<DataRepository> carRepositoryProvider;

  private final Provider<LocationProvider> orderRepositoryProvider;

  public CarKeyPresenter_Factory(
      MembersInjector<CarKeyPresenter> presenterInjector,
      Provider<CarKeyContract.View2> viewProvider,
      Provider<DataRepository> carRepositoryProvider,
      Provider<LocationProvider> orderRepositoryProvider) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert carRepositoryProvider != null;
    this.carRepositoryProvider = carRepositoryProvider;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public CarKeyPresenter get() {
    // Each get constructs a new presenter, pulling fresh values from all three providers, so
    // nothing is cached here. Arguments go in constructor order: view, carRepository,
    // orderRepository. injectMembers returns that same instance after injection.
    return MembersInjectors.injectMembers(
        presenterInjector,
        new CarKeyPresenter(
            viewProvider.get(), carRepositoryProvider.get(), orderRepositoryProvider.get()));
  }

  /**
   * Static entry used by DaggerCarKeyComponent; the four arguments map one-to-one to the fields.
   */
  public static Factory<CarKeyPresenter> create(
      MembersInjector<CarKeyPresenter> presenterInjector,
      Provider<CarKeyContract.View2> viewProvider,
      Provider<DataRepository> carRepositoryProvider,
      Provider<LocationProvider> orderRepositoryProvider) {
    return new CarKeyPresenter_Factory(
        presenterInjector, viewProvider, carRepositoryProvider, orderRepositoryProvider);
  }
}
