package com.zalterix.fszl.module.wallet.balance;

import a.a.j;

/**
 * Provides the view through the module on each get.
 */
public final class BalanceDetailModule_ProvideViewFactory implements a.a.e<BalanceContract.View> {
  private final BalanceDetailModule module;

  public BalanceDetailModule_ProvideViewFactory(BalanceDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BalanceContract.View get() {
    // The module is asked again every call, so this always returns the same view it holds.
    return j.a(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.e<BalanceContract.View> create(BalanceDetailModule module) {
    return new BalanceDetailModule_ProvideViewFactory(module);
  }
}
