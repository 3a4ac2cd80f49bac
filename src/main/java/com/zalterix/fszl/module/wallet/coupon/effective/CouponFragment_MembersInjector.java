/*
 * Fills a CouponFragment's presenter field, asking the provider for a fresh presenter on each
 * injection. injectMembers rejects a null fragment with NullPointerException. The static
 * injectPresenter makes the same assignment without that check, so a null fragment there fails
 * when the field is written.
 */
package com.zalterix.fszl.module.wallet.coupon.effective;

import javax.inject.Provider;

public final class CouponFragment_MembersInjector implements dagger.MembersInjector<CouponFragment> {
  private final Provider<CouponPresenterImpl> presenterProvider;

  public CouponFragment_MembersInjector(Provider<CouponPresenterImpl> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<CouponFragment> create(Provider<CouponPresenterImpl> presenterProvider) {  
      return new CouponFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CouponFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(CouponFragment instance, Provider<CouponPresenterImpl> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
