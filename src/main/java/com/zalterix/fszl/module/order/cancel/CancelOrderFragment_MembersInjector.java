/*
 * Sets CancelOrderFragment's presenter field from a provider. injectMembers rejects a null
 * fragment, while the static injectPresenter assigns without that check.
 */
package com.zalterix.fszl.module.order.cancel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelOrderFragment_MembersInjector implements MembersInjector<CancelOrderFragment> {
  private final Provider<CancelOrderPresenter> presenterProvider;

  public CancelOrderFragment_MembersInjector(Provider<CancelOrderPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CancelOrderFragment> create(
      Provider<CancelOrderPresenter> presenterProvider) {
    return new CancelOrderFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CancelOrderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A value is taken from the provider anew on each injection.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      CancelOrderFragment instance, Provider<CancelOrderPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
