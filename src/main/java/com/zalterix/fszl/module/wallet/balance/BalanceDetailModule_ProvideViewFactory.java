/*
 * Wraps BalanceDetailModule.provideView as a factory, so each get returns the view stored in the
 * module.
 */
package com.zalterix.fszl.module.wallet.balance;

import dagger.internal.Preconditions;

public final class BalanceDetailModule_ProvideViewFactory implements dagger.internal.Factory<BalanceContract.View> {
  private final BalanceDetailModule module;

  public BalanceDetailModule_ProvideViewFactory(BalanceDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BalanceContract.View get() {
    // A null view, such as one from a module built with null, fails here with NullPointerException
    // instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<BalanceContract.View> create(BalanceDetailModule module) {
    return new BalanceDetailModule_ProvideViewFactory(module);
  }
}
