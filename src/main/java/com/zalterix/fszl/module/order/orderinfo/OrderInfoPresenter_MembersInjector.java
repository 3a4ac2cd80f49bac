/*
 * Performs the injection step that runs after an OrderInfoPresenter is constructed. It keeps a
 * SchedulerProvider provider and, for each instance, passes both to
 * FragmentMembersInjector.injectUserManager.
 */
package com.zalterix.fszl.module.order.orderinfo;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderInfoPresenter_MembersInjector
    implements MembersInjector<OrderInfoPresenter> {
  private final Provider<SchedulerProvider> schedulerProvider;

  public OrderInfoPresenter_MembersInjector(Provider<SchedulerProvider> schedulerProvider) {
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<OrderInfoPresenter> create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new OrderInfoPresenter_MembersInjector(schedulerProvider);
  }

  @Override
  public void injectMembers(OrderInfoPresenter instance) {
    // A null instance is always rejected here with NullPointerException, whereas the constructor's
    // null check is only an assert.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectUserManager(instance, schedulerProvider);
  }

}
