/*
 * Supplies the module's view on each get. A null from provideView throws with the quoted message,
 * so the module must be built with a non-null view.
 */
package com.zalterix.fszl.module.verify.step;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyStepModule_ProvideViewFactory implements Factory<VerifyStepContract.View2> {
  private final VerifyStepModule module;

  public VerifyStepModule_ProvideViewFactory(VerifyStepModule module) {
    // The assertion runs only when assertions are enabled; otherwise a null module fails later, at
    // get.
    assert module != null;
    this.module = module;
  }

  @Override
  public VerifyStepContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerifyStepContract.View2> create(VerifyStepModule module) {
    return new VerifyStepModule_ProvideViewFactory(module);
  }
}
