package com.zalterix.fszl.module.wallet.coupon.effective;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import javax.b.c;

/**
 * Passes the presenter and the scheduler provider to FragmentMembersInjector.injectUserManager. A
 * null presenter throws first.
 */
public final class CouponPresenterImpl_MembersInjector implements a.e<CouponPresenterImpl> {
  private final c<SchedulerProvider> dependencyProvider;

  public CouponPresenterImpl_MembersInjector(c<SchedulerProvider> dependencyProvider) {  
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  public static a.e<CouponPresenterImpl> create(c<SchedulerProvider> dependencyProvider) {  
      return new CouponPresenterImpl_MembersInjector(dependencyProvider);
  }

  @Override
  public void a(CouponPresenterImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectUserManager(instance, dependencyProvider);
  }
}
