/*
 * Exposes the module's view through the Provider interface: each get calls provideView and throws
 * NullPointerException with this message if the module holds a null view.
 */
package com.zalterix.fszl.module.deposit.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DepositDetailModule_ProvideViewFactory implements Factory<DepositDetailContract.View2> {
  private final DepositDetailModule module;

  public DepositDetailModule_ProvideViewFactory(DepositDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DepositDetailContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DepositDetailContract.View2> create(DepositDetailModule module) {
    return new DepositDetailModule_ProvideViewFactory(module);
  }
}
