/*
 * Provides the wallet view by asking WalletModule on every get.
 */
package com.zalterix.fszl.module.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletModule_ProvideViewFactory implements Factory<WalletContract.WalletView> {
  private final WalletModule module;

  public WalletModule_ProvideViewFactory(WalletModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WalletContract.WalletView get() {
    // If the module was built with a null view, get throws NullPointerException with this message
    // rather than handing null to the presenter.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletContract.WalletView> create(WalletModule module) {
    return new WalletModule_ProvideViewFactory(module);
  }
}
