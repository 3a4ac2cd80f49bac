/*
 * Sets the fragment's presenter field from a provider. injectMembers rejects a null fragment,
 * while the static injectPresenter assigns the field without that check.
 */
package com.zalterix.fszl.module.wallet.coupon.invalid;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvalidCouponFragment_MembersInjector
    implements MembersInjector<InvalidCouponFragment> {
  private final Provider<InvalidCouponPresenter> presenterProvider;

  public InvalidCouponFragment_MembersInjector(Provider<InvalidCouponPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvalidCouponFragment> create(
      Provider<InvalidCouponPresenter> presenterProvider) {
    return new InvalidCouponFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvalidCouponFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new get from the provider; with the component's presenter factory, that
    // means a newly built presenter every time.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      InvalidCouponFragment instance, Provider<InvalidCouponPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
