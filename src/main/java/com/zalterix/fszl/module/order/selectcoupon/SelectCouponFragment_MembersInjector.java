/*
 * Sets SelectCouponFragment.presenter from a presenter provider. injectMembers rejects a null
 * fragment with NullPointerException, while the static injectPresenter does the same assignment
 * without that check. Each call asks the provider again, and in SelectCouponComponentImpl that
 * creates a new presenter.
 */
package com.zalterix.fszl.module.order.selectcoupon;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCouponFragment_MembersInjector implements MembersInjector<SelectCouponFragment> {
  private final Provider<SelectCouponPresenter> presenterProvider;

  public SelectCouponFragment_MembersInjector(Provider<SelectCouponPresenter> presenterProvider) {
    // This assert is checked only when assertions are enabled; otherwise a null provider fails on
    // the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectCouponFragment> create(Provider<SelectCouponPresenter> presenterProvider) {
    return new SelectCouponFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectCouponFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SelectCouponFragment instance, Provider<SelectCouponPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
