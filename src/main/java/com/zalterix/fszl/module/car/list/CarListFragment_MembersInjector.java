package com.zalterix.fszl.module.car.list;

/**
 * Sets the fragment's presenter field from presenterProvider.get(); a null fragment throws
 * NullPointerException.
 */
public final class CarListFragment_MembersInjector implements a.e<CarListFragment> {
  private final javax.b.c<CarListPresenter> presenterProvider;

  public CarListFragment_MembersInjector(javax.b.c<CarListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.e<CarListFragment> create(javax.b.c<CarListPresenter> presenterProvider) {
    return new CarListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void a(CarListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that skips the null check on instance.
   */
  public static void injectPresenter(
      CarListFragment instance, javax.b.c<CarListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
