/*
 * Completes a presenter after construction by passing it and the scheduler provider to
 * FragmentMembersInjector.injectUserManager, after rejecting a null presenter with a
 * NullPointerException. The component supplies this provider from AppComponent.getUtils.
 */
package com.zalterix.fszl.module.order.list;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListPresenter_MembersInjector implements MembersInjector<OrderListPresenter> {
  private final Provider<SchedulerProvider> utilsProvider;

  public OrderListPresenter_MembersInjector(Provider<SchedulerProvider> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<OrderListPresenter> create(Provider<SchedulerProvider> utilsProvider) {
    return new OrderListPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(OrderListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectUserManager(instance, utilsProvider);
  }
}
