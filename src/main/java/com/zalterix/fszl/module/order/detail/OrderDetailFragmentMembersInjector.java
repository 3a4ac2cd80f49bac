/*
 * Fills the presenter field of OrderDetailFragment by taking a new presenter from the provider on
 * each injectMembers call. The static injectPresenter does the same without the null check.
 */
package com.zalterix.fszl.module.order.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailFragmentMembersInjector implements MembersInjector<OrderDetailFragment> {
  private final Provider<OrderDetailPresenter> presenterProvider;

  public OrderDetailFragmentMembersInjector(
      Provider<OrderDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderDetailFragment> create(
      Provider<OrderDetailPresenter> presenterProvider) {
    return new OrderDetailFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailFragment instance) {
    // Rejects a null fragment up front with a clear message, rather than failing later on the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      OrderDetailFragment instance, Provider<OrderDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
