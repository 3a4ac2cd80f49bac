package com.zalterix.fszl.module.wallet.coupon.effective;

import a.a.e;
import a.a.j;

/**
 * Returns the view held by the CouponModule given to create.
 */
public final class CouponModule_ProvideViewFactory implements e<CouponContract.CouponView> {
  private final CouponModule module;

  public CouponModule_ProvideViewFactory(CouponModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public CouponContract.CouponView get() {  
    return provideView();
  }

  public CouponContract.CouponView provideView() {  
    return j.a(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e<CouponContract.CouponView> create(CouponModule module) {  
    return new CouponModule_ProvideViewFactory(module);
  }
}
