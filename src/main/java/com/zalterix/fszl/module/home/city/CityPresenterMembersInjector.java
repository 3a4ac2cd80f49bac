/*
 * Fills the injectable members of a SelectCityPresenter by passing the held SchedulerProvider
 * provider to FragmentMembersInjector.injectUserManager; the static create method builds the same
 * injector as the constructor.
 */
package com.zalterix.fszl.module.home.city;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityPresenterMembersInjector implements MembersInjector<SelectCityPresenter> {
  private final Provider<SchedulerProvider> utilsProvider;

  public CityPresenterMembersInjector(Provider<SchedulerProvider> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<SelectCityPresenter> create(Provider<SchedulerProvider> utilsProvider) {
    return new CityPresenterMembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(SelectCityPresenter instance) {
    // A null target is rejected with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectUserManager(instance, utilsProvider);
  }
}
