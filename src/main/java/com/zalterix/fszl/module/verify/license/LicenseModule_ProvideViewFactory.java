/*
 * Adapts LicenseModule.provideView to Factory so LicenseComponentImpl can use it as the view
 * provider. A null view throws NullPointerException on get.
 */
package com.zalterix.fszl.module.verify.license;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LicenseModule_ProvideViewFactory implements Factory<LicenseContract.View2> {
  private final LicenseModule module;

  public LicenseModule_ProvideViewFactory(LicenseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LicenseContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LicenseContract.View2> create(
      LicenseModule module) {
    return new LicenseModule_ProvideViewFactory(module);
  }
}
