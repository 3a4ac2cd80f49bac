/*
 * Sets CarListFragment's presenter field from a provider, taking an instance from it each time
 * injectMembers runs; a null fragment throws NullPointerException with a message instead of
 * failing on field access. injectPresenter makes the same assignment without the null check, for
 * callers that hold the provider directly.
 */
package com.zalterix.fszl.module.car.list;

public final class CarListFragment_MembersInjector implements dagger.MembersInjector<CarListFragment> {
  private final javax.inject.Provider<CarListPresenter> presenterProvider;

  public CarListFragment_MembersInjector(javax.inject.Provider<CarListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<CarListFragment> create(javax.inject.Provider<CarListPresenter> presenterProvider) {
    return new CarListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CarListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      CarListFragment instance, javax.inject.Provider<CarListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
