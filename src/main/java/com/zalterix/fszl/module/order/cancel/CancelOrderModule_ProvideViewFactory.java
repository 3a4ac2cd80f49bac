/*
 * Supplies the View2 held by CancelOrderModule. get fails with a NullPointerException if the
 * module returns null, since provideView is not marked nullable.
 */
package com.zalterix.fszl.module.order.cancel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CancelOrderModule_ProvideViewFactory implements Factory<CancelOrderContract.View2> {
  private final CancelOrderModule module;

  public CancelOrderModule_ProvideViewFactory(CancelOrderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CancelOrderContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CancelOrderContract.View2> create(CancelOrderModule module) {
    return new CancelOrderModule_ProvideViewFactory(module);
  }
}
