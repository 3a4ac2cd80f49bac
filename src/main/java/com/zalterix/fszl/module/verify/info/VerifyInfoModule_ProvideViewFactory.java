/*
 * Provider of the view held by a VerifyInfoModule. get calls provideView each time and throws
 * NullPointerException on a null result. A module built with a null view therefore fails when the
 * presenter is created, not later in the screen.
 */
package com.zalterix.fszl.module.verify.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyInfoModule_ProvideViewFactory implements Factory<VerifyInfoContract.View2> {
  private final VerifyInfoModule module;

  public VerifyInfoModule_ProvideViewFactory(VerifyInfoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public VerifyInfoContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerifyInfoContract.View2> create(VerifyInfoModule module) {
    return new VerifyInfoModule_ProvideViewFactory(module);
  }
}
