/*
 * Provides the screen's view by asking the module on every get. Because the method is not marked
 * nullable, a null from the module makes checkNotNull throw a NullPointerException with a message.
 */
package com.zalterix.fszl.module.wallet.coupon.invalid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvalidCouponModule_ProvideViewFactory implements Factory<CouponContract.View2> {
  private final InvalidCouponModule module;

  public InvalidCouponModule_ProvideViewFactory(InvalidCouponModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CouponContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponContract.View2> create(InvalidCouponModule module) {
    return new InvalidCouponModule_ProvideViewFactory(module);
  }
}
