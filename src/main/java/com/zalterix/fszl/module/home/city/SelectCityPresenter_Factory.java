/*
 * Implements a Dagger Factory for SelectCityPresenter. It holds three argument Providers and a
 * MembersInjector, and each get builds a fresh presenter and then injects its members.
 */
package com.zalterix.fszl.module.home.city;

import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectCityPresenter_Factory implements Factory<SelectCityPresenter> {
  private final MembersInjector<SelectCityPresenter> membersInjector;

  private final Provider<DataRepositoryImpl> cityRepositoryProvider;

  private final Provider<CityContract.View2> viewProvider;

  private final Provider<LocationProvider> dataManagerProvider;

  public SelectCityPresenter_Factory(
      MembersInjector<SelectCityPresenter> membersInjector,
      Provider<DataRepositoryImpl> cityRepositoryProvider,
      Provider<CityContract.View2> viewProvider,
      Provider<LocationProvider> dataManagerProvider) {  
    // These checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert cityRepositoryProvider != null;
    this.cityRepositoryProvider = cityRepositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SelectCityPresenter get() {  
    return MembersInjectors.injectMembers(
        membersInjector,
        new SelectCityPresenter(
            cityRepositoryProvider.get(), viewProvider.get(), dataManagerProvider.get()));
  }

  /**
   * Static entry point that wraps the constructor.
   */
  public static Factory<SelectCityPresenter> create(
      MembersInjector<SelectCityPresenter> membersInjector,
      Provider<DataRepositoryImpl> cityRepositoryProvider,
      Provider<CityContract.View2> viewProvider,
      Provider<LocationProvider> dataManagerProvider) {  
    return new SelectCityPresenter_Factory(
        membersInjector, cityRepositoryProvider, viewProvider, dataManagerProvider);
  }
}
