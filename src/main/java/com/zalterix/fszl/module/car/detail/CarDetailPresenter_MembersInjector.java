/*
 * Performs field injection on a CarDetailPresenter by passing the instance and its single
 * SchedulerProvider provider to FragmentMembersInjector.injectUserManager.
 */
package com.zalterix.fszl.module.car.detail;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDetailPresenter_MembersInjector implements MembersInjector<CarDetailPresenter> {
  private final Provider<SchedulerProvider> userStoreProvider;

  public CarDetailPresenter_MembersInjector(Provider<SchedulerProvider> userStoreProvider) {
    assert userStoreProvider != null;
    this.userStoreProvider = userStoreProvider;
  }

  public static MembersInjector<CarDetailPresenter> create(Provider<SchedulerProvider> userStoreProvider) {
    return new CarDetailPresenter_MembersInjector(userStoreProvider);
  }

  @Override
  public void injectMembers(CarDetailPresenter instance) {
    // A null presenter is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectUserManager(instance, userStoreProvider);
  }
}
