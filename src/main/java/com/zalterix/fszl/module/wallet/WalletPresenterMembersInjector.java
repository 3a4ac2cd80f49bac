package com.zalterix.fszl.module.wallet;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

/**
 * Injects one SchedulerProvider provider into wallet presenters.
 */
public final class WalletPresenterMembersInjector implements a.e<WalletPresenterImpl> {
  private final javax.b.c<SchedulerProvider> utilsProvider;

  public WalletPresenterMembersInjector(javax.b.c<SchedulerProvider> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static a.e<WalletPresenterImpl> create(javax.b.c<SchedulerProvider> utilsProvider) {
    return new WalletPresenterMembersInjector(utilsProvider);
  }

  @Override
  public void a(WalletPresenterImpl instance) {
    // A null instance is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself, not a value taken from it.
    FragmentMembersInjector.injectUserManager(instance, utilsProvider);
  }
}
