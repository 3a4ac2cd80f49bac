/*
 * Injects a CarKeyPresenter's members by handing it and the scheduler provider to
 * FragmentMembersInjector.injectUserManager.
 */
package com.zalterix.fszl.module.order.carkey;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarKeyPresenter_MembersInjector implements MembersInjector<CarKeyPresenter> {
  /**
   * Comes from AppComponent.getUtils in DaggerCarKeyComponent; the provider itself is passed on,
   * not its value.
   */
  private final Provider<SchedulerProvider> utilsProvider;

  public CarKeyPresenter_MembersInjector(Provider<SchedulerProvider> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<CarKeyPresenter> create(Provider<SchedulerProvider> utilsProvider) {
    return new CarKeyPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(CarKeyPresenter instance) {
    // A null presenter fails with NullPointerException before the shared injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectUserManager(instance, utilsProvider);
  }
}
