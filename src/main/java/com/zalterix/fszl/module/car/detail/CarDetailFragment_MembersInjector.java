/*
 * Fills the fragment's two @Inject fields from Dagger providers. injectMembers sets both in one
 * call, and each static helper sets one field. Each provider's get runs at injection time, so the
 * fragment holds whatever the provider yields then.
 */
package com.zalterix.fszl.module.car.detail;

import anda.travel.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDetailFragment_MembersInjector implements MembersInjector<CarDetailFragment> {
  private final Provider<CarDetailPresenter> presenterProvider;

  private final Provider<SchedulerProvider> userStoreProvider;

  public CarDetailFragment_MembersInjector(
      Provider<CarDetailPresenter> presenterProvider,
      Provider<SchedulerProvider> userStoreProvider) {
    // The asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later at get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert userStoreProvider != null;
    this.userStoreProvider = userStoreProvider;
  }

  public static MembersInjector<CarDetailFragment> create(Provider<CarDetailPresenter> presenterProvider, Provider<SchedulerProvider> userStoreProvider) {
    return new CarDetailFragment_MembersInjector(presenterProvider, userStoreProvider);
  }

  @Override
  public void injectMembers(CarDetailFragment instance) {
    // A null fragment is rejected before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.userStore = userStoreProvider.get();
  }

  public static void injectPresenter(CarDetailFragment instance, Provider<CarDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectUserStore(CarDetailFragment instance, Provider<SchedulerProvider> userStoreProvider) {
    instance.userStore = userStoreProvider.get();
  }
}
