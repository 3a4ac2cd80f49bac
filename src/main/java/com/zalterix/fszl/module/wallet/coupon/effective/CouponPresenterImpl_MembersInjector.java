/*
 * Completes a freshly built CouponPresenterImpl by passing it, with the scheduler provider, to
 * FragmentMembersInjector.injectUserManager. A null presenter is rejected with
 * NullPointerException before anything is passed on.
 */
package com.zalterix.fszl.module.wallet.coupon.effective;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import javax.inject.Provider;

public final class CouponPresenterImpl_MembersInjector implements dagger.MembersInjector<CouponPresenterImpl> {
  private final Provider<SchedulerProvider> dependencyProvider;

  public CouponPresenterImpl_MembersInjector(Provider<SchedulerProvider> dependencyProvider) {  
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  public static dagger.MembersInjector<CouponPresenterImpl> create(Provider<SchedulerProvider> dependencyProvider) {  
      return new CouponPresenterImpl_MembersInjector(dependencyProvider);
  }

  @Override
  public void injectMembers(CouponPresenterImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectUserManager(instance, dependencyProvider);
  }
}
