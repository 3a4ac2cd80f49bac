/*
 * Builds an OrderDetailPresenter on each get. It pulls the view, the order repository and the
 * order service from their providers, passes them to the constructor, and then runs the members
 * injector on the new object before returning it. No instance is cached, so a caller that wants a
 * single presenter must keep the result.
 */
package com.zalterix.fszl.module.order.detail;

import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final MembersInjector<OrderDetailPresenter> membersInjector;

  private final Provider<OrderDetailContract.View> viewProvider;

  private final Provider<DataRepositoryImpl> dataRepositoryProvider;

  private final Provider<OrderServiceImpl> orderServiceProvider;

  public OrderDetailPresenter_Factory(
      MembersInjector<OrderDetailPresenter> membersInjector,
      Provider<OrderDetailContract.View> viewProvider,
      Provider<DataRepositoryImpl> dataRepositoryProvider,
      Provider<OrderServiceImpl> orderServiceProvider) {
    // These asserts fire only when the JVM runs with assertions enabled; otherwise a null provider
    // fails later, when get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // Field injection happens after construction, so injected fields are not yet set while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new OrderDetailPresenter(
            viewProvider.get(), dataRepositoryProvider.get(), orderServiceProvider.get()));
  }

  public static Factory<OrderDetailPresenter> create(
      MembersInjector<OrderDetailPresenter> membersInjector,
      Provider<OrderDetailContract.View> viewProvider,
      Provider<DataRepositoryImpl> dataRepositoryProvider,
      Provider<OrderServiceImpl> orderServiceProvider) {
    return new OrderDetailPresenter_Factory(
        membersInjector, viewProvider, dataRepositoryProvider, orderServiceProvider);
  }
}
