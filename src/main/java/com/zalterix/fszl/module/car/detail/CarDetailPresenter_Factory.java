/*
 * Builds a CarDetailPresenter for Dagger. get creates a new presenter from the view, repository
 * and order service providers, then runs the members injector on it before returning it. Nothing
 * here caches the result, so every get call returns a new presenter.
 */
package com.zalterix.fszl.module.car.detail;

import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarDetailPresenter_Factory implements Factory<CarDetailPresenter> {
  private final MembersInjector<CarDetailPresenter> membersInjector;

  private final Provider<CarDetailContract.View2> viewProvider;

  private final Provider<DataRepositoryImpl> carRepositoryProvider;

  private final Provider<OrderServiceImpl> orderRepositoryProvider;

  public CarDetailPresenter_Factory(
      MembersInjector<CarDetailPresenter> membersInjector,
      Provider<CarDetailContract.View2> viewProvider,
      Provider<DataRepositoryImpl> carRepositoryProvider,
      Provider<OrderServiceImpl> orderRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert carRepositoryProvider != null;
    this.carRepositoryProvider = carRepositoryProvider;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public CarDetailPresenter get() {
    // Constructor injection runs first and member injection second, so injected fields are not yet
    // set inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CarDetailPresenter(
            viewProvider.get(), carRepositoryProvider.get(), orderRepositoryProvider.get()));
  }

  /**
   * Static entry point that wraps the four providers, checked only by the constructor's asserts.
   */
  public static Factory<CarDetailPresenter> create(
      MembersInjector<CarDetailPresenter> membersInjector,
      Provider<CarDetailContract.View2> viewProvider,
      Provider<DataRepositoryImpl> carRepositoryProvider,
      Provider<OrderServiceImpl> orderRepositoryProvider) {
    return new CarDetailPresenter_Factory(
        membersInjector, viewProvider, carRepositoryProvider, orderRepositoryProvider);
  }
}
