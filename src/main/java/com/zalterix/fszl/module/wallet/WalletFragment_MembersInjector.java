/*
 * Sets a WalletFragment's injected fields: the presenter and the SchedulerProvider field named
 * preferences, each read from its provider at injection time.
 */
package com.zalterix.fszl.module.wallet;

import anda.travel.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {
  private final Provider<WalletPresenterImpl> presenterProvider;

  private final Provider<SchedulerProvider> utilsProvider;

  public WalletFragment_MembersInjector(
      Provider<WalletPresenterImpl> presenterProvider,
      Provider<SchedulerProvider> utilsProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<WalletFragment> create(
      Provider<WalletPresenterImpl> presenterProvider,
      Provider<SchedulerProvider> utilsProvider) {
    return new WalletFragment_MembersInjector(presenterProvider, utilsProvider);
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    // A null fragment throws NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks both providers again, so injecting twice replaces both fields.
    instance.presenter = presenterProvider.get();
    instance.preferences = utilsProvider.get();
  }

  /**
   * These static helpers set a single field and skip the null check that injectMembers makes.
   */
  public static void injectPresenter(
      WalletFragment instance, Provider<WalletPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectUtils(
      WalletFragment instance, Provider<SchedulerProvider> utilsProvider) {
    instance.preferences = utilsProvider.get();
  }
}
