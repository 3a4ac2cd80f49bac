/*
 * Dagger members injector for the recharge presenter: it keeps a provider of SchedulerProvider
 * and, on each injection, hands the presenter and that provider to
 * FragmentMembersInjector.injectUserManager. That shared helper does the field assignment.
 */
package com.zalterix.fszl.module.wallet.recharge;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

public final class RechargeMembersInjector implements dagger.MembersInjector<RechargePresenterImpl> {
  private final javax.inject.Provider<SchedulerProvider> storeProvider;

  public RechargeMembersInjector(javax.inject.Provider<SchedulerProvider> storeProvider) {
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  public static dagger.MembersInjector<RechargePresenterImpl> create(
      javax.inject.Provider<SchedulerProvider> storeProvider) {
    return new RechargeMembersInjector(storeProvider);
  }

  @Override
  public void injectMembers(RechargePresenterImpl instance) {
    // A null target is rejected with NullPointerException before the shared helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectUserManager(instance, storeProvider);
  }
}
