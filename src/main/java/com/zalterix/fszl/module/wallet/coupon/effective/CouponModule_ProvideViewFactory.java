/*
 * Supplies the coupon view by asking the module on each get. A null view from the module makes
 * checkNotNull throw here instead of reaching the presenter constructor.
 */
package com.zalterix.fszl.module.wallet.coupon.effective;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponModule_ProvideViewFactory implements Factory<CouponContract.CouponView> {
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
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponContract.CouponView> create(CouponModule module) {  
    return new CouponModule_ProvideViewFactory(module);
  }
}
