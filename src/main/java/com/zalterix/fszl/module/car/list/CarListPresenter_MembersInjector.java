/*
 * Fills a CarListPresenter's injectable members after construction by passing the scheduler
 * provider to FragmentMembersInjector.injectUserManager; a null presenter throws
 * NullPointerException with a fixed message before that call.
 */
package com.zalterix.fszl.module.car.list;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

public final class CarListPresenter_MembersInjector implements dagger.MembersInjector<CarListPresenter> {
  private final javax.inject.Provider<SchedulerProvider> utilsProvider;

  public CarListPresenter_MembersInjector(javax.inject.Provider<SchedulerProvider> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static dagger.MembersInjector<CarListPresenter> create(javax.inject.Provider<SchedulerProvider> utilsProvider) {
    return new CarListPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(CarListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectUserManager(instance, utilsProvider);
  }
}
