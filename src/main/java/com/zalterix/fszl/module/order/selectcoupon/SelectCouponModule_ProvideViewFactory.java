/*
 * Exposes SelectCouponModule.provideView as a provider for the presenter factory. Each get returns
 * the module's stored view and throws NullPointerException if it is null, so a module built with a
 * null view fails when the presenter is created.
 */
package com.zalterix.fszl.module.order.selectcoupon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCouponModule_ProvideViewFactory implements Factory<SelectCouponContract.SelectCouponViewContract> {
  private final SelectCouponModule module;

  public SelectCouponModule_ProvideViewFactory(SelectCouponModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectCouponContract.SelectCouponViewContract get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectCouponContract.SelectCouponViewContract> create(SelectCouponModule module) {
    return new SelectCouponModule_ProvideViewFactory(module);
  }
}
