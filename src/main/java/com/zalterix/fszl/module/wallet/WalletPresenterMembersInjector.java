/*
 * Fills the injected members of an already built WalletPresenterImpl by passing it and the held
 * scheduler provider to FragmentMembersInjector.injectUserManager.
 */
package com.zalterix.fszl.module.wallet;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

public final class WalletPresenterMembersInjector implements dagger.MembersInjector<WalletPresenterImpl> {
  private final javax.inject.Provider<SchedulerProvider> utilsProvider;

  public WalletPresenterMembersInjector(javax.inject.Provider<SchedulerProvider> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static dagger.MembersInjector<WalletPresenterImpl> create(javax.inject.Provider<SchedulerProvider> utilsProvider) {
    return new WalletPresenterMembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(WalletPresenterImpl instance) {
    // A null target is rejected with NullPointerException before the shared helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectUserManager(instance, utilsProvider);
  }
}
