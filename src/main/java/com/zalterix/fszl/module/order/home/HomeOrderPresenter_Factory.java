/*
 * Makes HomeOrderPresenter instances. Each get() builds a new presenter from the view and both
 * repositories, then runs the members injector on it so the scheduler utility is set before the
 * presenter is returned. Nothing is cached, so every call gives a distinct presenter.
 */
package com.zalterix.fszl.module.order.home;

import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeOrderPresenter_Factory implements Factory<HomeOrderPresenter> {
  private final MembersInjector<HomeOrderPresenter> membersInjector;

  private final Provider<OrderServiceImpl> orderRepositoryProvider;

  private final Provider<DataRepositoryImpl> networkRepositoryProvider;

  private final Provider<HomeOrderContract.View> viewProvider;

  public HomeOrderPresenter_Factory(
      MembersInjector<HomeOrderPresenter> membersInjector,
      Provider<HomeOrderContract.View> viewProvider,
      Provider<OrderServiceImpl> orderRepositoryProvider,
      Provider<DataRepositoryImpl> networkRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise null providers only
    // surface later, at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
    assert networkRepositoryProvider != null;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public HomeOrderPresenter get() {
    // The presenter is constructed first and members are injected second, so the constructor
    // cannot rely on the injected utility.
    return MembersInjectors.injectMembers(
        membersInjector,
        new HomeOrderPresenter(
            viewProvider.get(), orderRepositoryProvider.get(), networkRepositoryProvider.get()));
  }

  public static Factory<HomeOrderPresenter> create(
      MembersInjector<HomeOrderPresenter> membersInjector,
      Provider<HomeOrderContract.View> viewProvider,
      Provider<OrderServiceImpl> orderRepositoryProvider,
      Provider<DataRepositoryImpl> networkRepositoryProvider) {
    return new HomeOrderPresenter_Factory(
        membersInjector, viewProvider, orderRepositoryProvider, networkRepositoryProvider);
  }
}
