/*
 * Builds a presenter on every get: it constructs one with the current view and repository from
 * their providers, then runs the members injector on it before returning. Injected members are
 * therefore set before any caller sees the presenter. Nothing is cached, so each call yields a
 * distinct instance.
 */
package com.zalterix.fszl.module.order.list;

import com.zalterix.fszl.data.order.OrderServiceImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
  private final MembersInjector<OrderListPresenter> injector;

  private final Provider<OrderListContract.View2> viewProvider;

  private final Provider<OrderServiceImpl> repositoryProvider;

  @Override
  public OrderListPresenter get() {
    return createPresenter();
  }

  public OrderListPresenter_Factory(MembersInjector<OrderListPresenter> injector,
      Provider<OrderListContract.View2> viewProvider,
      Provider<OrderServiceImpl> repositoryProvider) {
    assert injector != null;
    this.injector = injector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public OrderListPresenter createPresenter() {
    // MembersInjectors.injectMembers returns the same instance it was given once injection has
    // run.
    return MembersInjectors.injectMembers(injector, new OrderListPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<OrderListPresenter> create(MembersInjector<OrderListPresenter> injector,
      Provider<OrderListContract.View2> viewProvider,
      Provider<OrderServiceImpl> repositoryProvider) {
    return new OrderListPresenter_Factory(injector, viewProvider, repositoryProvider);
  }
}
