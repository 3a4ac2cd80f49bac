/*
 * Turns CarListModule.providePresenter into a Dagger factory: each get calls the module and throws
 * NullPointerException with a message if it returns null, so a module built with a null view fails
 * at injection rather than later.
 */
package com.zalterix.fszl.module.car.list;

public final class CarListModule_ProvidePresenterFactory implements dagger.internal.Factory<CarListContract.View2> {
  private final CarListModule module;

  public CarListModule_ProvidePresenterFactory(CarListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CarListContract.View2 get() {
    return dagger.internal.Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<CarListContract.View2> create(CarListModule module) {
    return new CarListModule_ProvidePresenterFactory(module);
  }
}
