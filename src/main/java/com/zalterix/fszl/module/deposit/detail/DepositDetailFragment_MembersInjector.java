/*
 * Sets DepositDetailFragment's presenter field from the presenter provider. injectMembers does
 * this for a whole fragment and rejects null, while the static injectPresenter sets only that
 * field and has no null check.
 */
package com.zalterix.fszl.module.deposit.detail;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DepositDetailFragment_MembersInjector implements MembersInjector<DepositDetailFragment> {
  private final Provider<DepositDetailPresenter> presenterProvider;

  public DepositDetailFragment_MembersInjector(Provider<DepositDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DepositDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call; with the component's factory each call builds a
    // new presenter, so repeated injection replaces the old one.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<DepositDetailFragment> create(
      Provider<DepositDetailPresenter> presenterProvider) {
    return new DepositDetailFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      DepositDetailFragment instance, Provider<DepositDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
