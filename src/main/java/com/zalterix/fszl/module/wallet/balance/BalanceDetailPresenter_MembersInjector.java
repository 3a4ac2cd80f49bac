/*
 * After construction, fills a BalanceDetailPresenter's injected members by passing it and the
 * scheduler provider to FragmentMembersInjector.injectUserManager; BalanceDetailPresenter_Factory
 * calls this from get.
 */
package com.zalterix.fszl.module.wallet.balance;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

public final class BalanceDetailPresenter_MembersInjector implements dagger.MembersInjector<BalanceDetailPresenter> {
  private final javax.inject.Provider<SchedulerProvider> utilsProvider;

  public BalanceDetailPresenter_MembersInjector(javax.inject.Provider<SchedulerProvider> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static dagger.MembersInjector<BalanceDetailPresenter> create(
      javax.inject.Provider<SchedulerProvider> utilsProvider) {
    return new BalanceDetailPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(BalanceDetailPresenter instance) {
    // A null target is rejected with NullPointerException before the shared helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectUserManager(instance, utilsProvider);
  }
}
