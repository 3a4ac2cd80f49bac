/*
 * Supplies View2 to Dagger by asking the module on every get call.
 */
package com.zalterix.fszl.module.car.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarDetailModule_ProvideViewFactory implements Factory<CarDetailContract.View2> {
  private final CarDetailModule module;

  public CarDetailModule_ProvideViewFactory(CarDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CarDetailContract.View2 get() {
    // A null view from the module throws here instead of reaching the presenter; this happens only
    // if the module was built with null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarDetailContract.View2> create(CarDetailModule module) {
    return new CarDetailModule_ProvideViewFactory(module);
  }
}
