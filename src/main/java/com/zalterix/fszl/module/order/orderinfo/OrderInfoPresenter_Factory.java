/*
 * Builds an OrderInfoPresenter by taking the view and both repositories from their providers,
 * calling the constructor, and then running the members injector on the new instance before
 * returning it. The providers are queried again on every call, so get and createPresenter return a
 * fresh presenter each time. The static create method wraps the four collaborators into a factory.
 */
package com.zalterix.fszl.module.order.orderinfo;

import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderInfoPresenter_Factory implements Factory {
  private final MembersInjector<OrderInfoPresenter> membersInjector;

  private final Provider<OrderContract.OrderContractView> viewProvider;

  private final Provider<DataRepositoryImpl> networkRepositoryProvider;

  private final Provider<OrderServiceImpl> orderRepositoryProvider;

  public OrderInfoPresenter_Factory(
      MembersInjector<OrderInfoPresenter> membersInjector,
      Provider<OrderContract.OrderContractView> viewProvider,
      Provider<DataRepositoryImpl> networkRepositoryProvider,
      Provider<OrderServiceImpl> orderRepositoryProvider) {
    // These asserts reject null only when JVM assertions are enabled. Otherwise a null is stored
    // and fails later, on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert networkRepositoryProvider != null;
    this.networkRepositoryProvider = networkRepositoryProvider;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  /**
   * The raw Factory type makes get return Object, while create hands callers the same object typed
   * as Factory<OrderInfoPresenter>.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  public OrderInfoPresenter createPresenter() {
    // Constructor arguments are supplied first and member injection runs second, so anything the
    // injector sets is not yet available inside the presenter's constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new OrderInfoPresenter(
            viewProvider.get(), networkRepositoryProvider.get(), orderRepositoryProvider.get()));
  }

  public static Factory<OrderInfoPresenter> create(
      MembersInjector<OrderInfoPresenter> membersInjector,
      Provider<OrderContract.OrderContractView> viewProvider,
      Provider<DataRepositoryImpl> networkRepositoryProvider,
      Provider<OrderServiceImpl> orderRepositoryProvider) {
    return new OrderInfoPresenter_Factory(
        membersInjector, viewProvider, networkRepositoryProvider, orderRepositoryProvider);
  }
}
