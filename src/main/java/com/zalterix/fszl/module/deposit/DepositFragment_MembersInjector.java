/*
 * Dagger member injector that sets a DepositFragment's presenter field from a provider. The
 * instance method rejects a null fragment with NullPointerException, while the static helper does
 * the same assignment without that check.
 */
package com.zalterix.fszl.module.deposit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositFragment_MembersInjector implements MembersInjector<DepositFragment> {
  private final Provider<DepositPresenter> presenterProvider;

  public DepositFragment_MembersInjector(Provider<DepositPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DepositFragment> create(Provider<DepositPresenter> presenterProvider) {
    return new DepositFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DepositFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether the presenter is shared depends on that
    // provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectMembers(DepositFragment instance, Provider<DepositPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
