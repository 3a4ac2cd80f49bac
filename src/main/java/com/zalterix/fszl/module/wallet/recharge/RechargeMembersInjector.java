package com.zalterix.fszl.module.wallet.recharge;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

public final class RechargeMembersInjector implements a.e<RechargePresenterImpl> {
  private final javax.b.c<SchedulerProvider> storeProvider;

  public RechargeMembersInjector(javax.b.c<SchedulerProvider> storeProvider) {
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  public static a.e<RechargePresenterImpl> create(
      javax.b.c<SchedulerProvider> storeProvider) {
    return new RechargeMembersInjector(storeProvider);
  }

  @Override
  public void a(RechargePresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectUserManager(instance, storeProvider);
  }
}
