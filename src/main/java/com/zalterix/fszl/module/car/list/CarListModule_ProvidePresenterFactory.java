package com.zalterix.fszl.module.car.list;

/**
 * Returns the module's view on every get. The module is checked for null only when assertions are
 * enabled.
 */
public final class CarListModule_ProvidePresenterFactory implements a.a.e<CarListContract.View2> {
  private final CarListModule module;

  public CarListModule_ProvidePresenterFactory(CarListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CarListContract.View2 get() {
    return a.a.j.a(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.e<CarListContract.View2> create(CarListModule module) {
    return new CarListModule_ProvidePresenterFactory(module);
  }
}
