/*
 * Runs member injection for InvalidCouponPresenter after construction. It rejects a null
 * presenter, then passes the presenter and the SchedulerProvider provider to
 * FragmentMembersInjector.injectUserManager.
 */
package com.zalterix.fszl.module.wallet.coupon.invalid;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvalidCouponPresenter_MembersInjector
    implements MembersInjector<InvalidCouponPresenter> {
  private final Provider<SchedulerProvider> utilsProvider;

  public InvalidCouponPresenter_MembersInjector(Provider<SchedulerProvider> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<InvalidCouponPresenter> create(
      Provider<SchedulerProvider> utilsProvider) {
    return new InvalidCouponPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(InvalidCouponPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed rather than an instance, so the helper decides when get is
    // called.
    FragmentMembersInjector.injectUserManager(instance, utilsProvider);
  }
}
