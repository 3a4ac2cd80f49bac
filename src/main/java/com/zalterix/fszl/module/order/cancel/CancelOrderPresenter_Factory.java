/*
 * Builds CancelOrderPresenter for Dagger. get takes one value from each of the three providers,
 * passes them to the constructor in the order view, repository, order service, and then runs the
 * members injector on the new instance. create only wraps the constructor, whose asserts run only
 * when Java assertions are enabled.
 */
package com.zalterix.fszl.module.order.cancel;

import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CancelOrderPresenter_Factory implements Factory<CancelOrderPresenter> {
  private final MembersInjector<CancelOrderPresenter> membersInjector;

  private final Provider<CancelOrderContract.View2> viewProvider;

  private final Provider<DataRepositoryImpl> networkRepositoryProvider;

  private final Provider<OrderServiceImpl> orderRepositoryProvider;

  public CancelOrderPresenter_Factory(
      MembersInjector<CancelOrderPresenter> membersInjector,
      Provider<CancelOrderContract.View2> viewProvider,
      Provider<DataRepositoryImpl> networkRepositoryProvider,
      Provider<OrderServiceImpl> orderRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert networkRepositoryProvider != null;
    this.networkRepositoryProvider = networkRepositoryProvider;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public CancelOrderPresenter get() {
    // Members injection comes after construction, so fields it sets are not available inside the
    // constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CancelOrderPresenter(
            viewProvider.get(), networkRepositoryProvider.get(), orderRepositoryProvider.get()));
  }

  public static Factory<CancelOrderPresenter> create(
      MembersInjector<CancelOrderPresenter> membersInjector,
      Provider<CancelOrderContract.View2> viewProvider,
      Provider<DataRepositoryImpl> networkRepositoryProvider,
      Provider<OrderServiceImpl> orderRepositoryProvider) {
    return new CancelOrderPresenter_Factory(
        membersInjector, viewProvider, networkRepositoryProvider, orderRepositoryProvider);
  }
}
