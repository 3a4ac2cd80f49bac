/*
 * Sets the fragment's presenter field. injectMembers first rejects a null fragment with a
 * NullPointerException, then takes one presenter from the provider. The static injectPresenter
 * makes the same assignment without the null check.
 */
package com.zalterix.fszl.module.order.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  private final Provider<OrderListPresenter> presenterProvider;

  public OrderListFragment_MembersInjector(Provider<OrderListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderListFragment> create(Provider<OrderListPresenter> presenterProvider) {
    return new OrderListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call goes to the provider; with the component's non-caching factory, each call yields
    // a new presenter.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(OrderListFragment instance, Provider<OrderListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
