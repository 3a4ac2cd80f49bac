package com.zalterix.fszl.module.car.list;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

/**
 * Member injection only hands utilsProvider to FragmentMembersInjector.injectUserManager.
 */
public final class CarListPresenter_MembersInjector implements a.e<CarListPresenter> {
  private final javax.b.c<SchedulerProvider> utilsProvider;

  public CarListPresenter_MembersInjector(javax.b.c<SchedulerProvider> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static a.e<CarListPresenter> create(javax.b.c<SchedulerProvider> utilsProvider) {
    return new CarListPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void a(CarListPresenter instance) {
    // A null presenter is rejected before any member is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectUserManager(instance, utilsProvider);
  }
}
