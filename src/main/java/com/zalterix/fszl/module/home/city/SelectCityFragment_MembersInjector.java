/*
 * Injects the presenter and location provider fields of SelectCityFragment from two Providers. The
 * static helpers set either field on its own.
 */
package com.zalterix.fszl.module.home.city;

import com.zalterix.fszl.data.location.LocationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCityFragment_MembersInjector
    implements MembersInjector<SelectCityFragment> {
  private final Provider<SelectCityPresenter> presenterProvider;

  private final Provider<LocationProvider> dataManagerProvider;

  public SelectCityFragment_MembersInjector(
      Provider<SelectCityPresenter> presenterProvider,
      Provider<LocationProvider> dataManagerProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(SelectCityFragment instance) {  
    // A null fragment throws NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new value from each provider. With the component's unscoped presenter
    // factory, that means a new presenter on every injection.
    instance.presenter = presenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static MembersInjector<SelectCityFragment> create(
      Provider<SelectCityPresenter> presenterProvider,
      Provider<LocationProvider> dataManagerProvider) {
    return new SelectCityFragment_MembersInjector(presenterProvider, dataManagerProvider);
  }

  /**
   * Sets only the presenter field, with one new value from the provider.
   */
  public static void injectPresenter(
      SelectCityFragment instance, Provider<SelectCityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the dataManager field, with one new value from the provider.
   */
  public static void injectDataManager(
      SelectCityFragment instance, Provider<LocationProvider> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
