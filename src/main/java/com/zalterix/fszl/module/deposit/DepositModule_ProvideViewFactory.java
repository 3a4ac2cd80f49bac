/*
 * Dagger factory that returns the module's view on each get call. provideView throws
 * NullPointerException with a message if the module returns null, because the binding is not
 * marked nullable.
 */
package com.zalterix.fszl.module.deposit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DepositModule_ProvideViewFactory implements Factory<DepositContract.View2> {
  private final DepositModule module;

  public DepositModule_ProvideViewFactory(DepositModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DepositContract.View2 get() {
    return provideView();
  }

  public static Factory<DepositContract.View2> create(DepositModule module) {
      return new DepositModule_ProvideViewFactory(module);}
  public DepositContract.View2 provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
