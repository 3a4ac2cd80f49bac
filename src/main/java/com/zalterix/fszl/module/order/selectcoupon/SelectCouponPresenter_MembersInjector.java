/*
 * Completes a SelectCouponPresenter after construction by passing it and the scheduler provider to
 * FragmentMembersInjector.injectUserManager. A null presenter throws NullPointerException before
 * that call.
 */
package com.zalterix.fszl.module.order.selectcoupon;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCouponPresenter_MembersInjector implements MembersInjector<SelectCouponPresenter> {
  private final Provider<SchedulerProvider> utilsProvider;

  public SelectCouponPresenter_MembersInjector(Provider<SchedulerProvider> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<SelectCouponPresenter> create(Provider<SchedulerProvider> utilsProvider) {
    return new SelectCouponPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(SelectCouponPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectUserManager(instance, utilsProvider);
  }
}
