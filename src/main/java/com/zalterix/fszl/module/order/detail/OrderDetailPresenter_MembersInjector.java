/*
 * Finishes a new OrderDetailPresenter after construction by passing it and the scheduler provider
 * to the shared FragmentMembersInjector.injectUserManager helper. This class adds only the null
 * check.
 */
package com.zalterix.fszl.module.order.detail;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailPresenter_MembersInjector implements MembersInjector<OrderDetailPresenter> {
  private final Provider<SchedulerProvider> utilsProvider;

  public OrderDetailPresenter_MembersInjector(Provider<SchedulerProvider> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<OrderDetailPresenter> create(
      Provider<SchedulerProvider> utilsProvider) {
    return new OrderDetailPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(OrderDetailPresenter instance) {
    // A null presenter is rejected here, before the helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectUserManager(instance, utilsProvider);
  }
}
