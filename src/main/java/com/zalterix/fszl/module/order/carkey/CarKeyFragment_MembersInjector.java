/*
 * Sets a CarKeyFragment's presenter field from the presenter provider, as the last link of the
 * car-key injection chain.
 */
package com.zalterix.fszl.module.order.carkey;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarKeyFragment_MembersInjector implements MembersInjector<CarKeyFragment> {
  private final Provider<CarKeyPresenter> presenterProvider;

  public CarKeyFragment_MembersInjector(Provider<CarKeyPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CarKeyFragment> create(Provider<CarKeyPresenter> presenterProvider) {
    return new CarKeyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CarKeyFragment instance) {
    // A null target fails with NullPointerException before the provider is asked, so no presenter
    // is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant for setting only the presenter; unlike injectMembers, it does no null check on
   * the instance.
   */
  public static void injectPresenter(CarKeyFragment instance, Provider<CarKeyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
