/*
 * Adapts RefundModule.provideView to a Factory and returns the module's view on every get.
 */
package com.zalterix.fszl.module.deposit.refund;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundModule_ProvideViewFactory implements Factory<RefundContract.View2> {
  private final RefundModule module;

  public RefundModule_ProvideViewFactory(RefundModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RefundContract.View2 get() {
    // A module built with a null view makes get throw NullPointerException instead of passing null
    // to the presenter.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefundContract.View2> create(
      RefundModule module) {
    return new RefundModule_ProvideViewFactory(module);
  }
}
