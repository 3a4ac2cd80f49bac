/*
 * Adapts CarKeyModule.provideView to a Factory; each get calls the module again and rejects a null
 * view with a NullPointerException carrying the quoted message.
 */
package com.zalterix.fszl.module.order.carkey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarKeyModule_ProvideViewFactory implements Factory<CarKeyContract.View2> {
  private final CarKeyModule module;

  public CarKeyModule_ProvideViewFactory(CarKeyModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CarKeyContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a " +
                    "non-@Nullable @Provides method");
  }

  /**
   * Used by DaggerCarKeyComponent to build its view provider.
   */
  public static Factory<CarKeyContract.View2> create(CarKeyModule module) {
    return new CarKeyModule_ProvideViewFactory(module);
  }
}
