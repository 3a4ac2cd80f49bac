/*
 * Fills the three @Inject fields of LaunchActivity from providers held since construction.
 * injectMembers first runs the shared AppMembersInjector step with helperProvider, then calls each
 * provider's get once and assigns helper, dataSource and adDataSource. The static inject methods
 * each set a single field for callers that hold a provider directly.
 */
package com.zalterix.fszl.module.launch;

import dagger.MembersInjector;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppMembersInjector;
import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

import javax.inject.Provider;

public final class LaunchActivityMembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<SchedulerProvider> helperProvider;
  private final Provider<LocationProvider> dataSourceProvider;

  private final Provider<DataRepositoryImpl> adDataSourceProvider;

  /**
   * The asserts reject null providers only when Java assertions are enabled; otherwise a null
   * provider fails later, when injectMembers calls get on it.
   */
  public LaunchActivityMembersInjector(
      Provider<SchedulerProvider> helperProvider,
      Provider<LocationProvider> dataSourceProvider,
      Provider<DataRepositoryImpl> adDataSourceProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert adDataSourceProvider != null;
    this.adDataSourceProvider = adDataSourceProvider;
  }

  public static MembersInjector<LaunchActivity> create(
      Provider<SchedulerProvider> helperProvider,
      Provider<LocationProvider> dataSourceProvider,
      Provider<DataRepositoryImpl> adDataSourceProvider) {
    return new LaunchActivityMembersInjector(helperProvider, dataSourceProvider, adDataSourceProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    // A null activity throws a NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppMembersInjector.injectUserManager(instance, helperProvider);
    instance.helper = helperProvider.get();
    instance.dataSource = dataSourceProvider.get();
    instance.adDataSource = adDataSourceProvider.get();
  }

  public static void injectHelper(LaunchActivity instance, Provider<SchedulerProvider> helperProvider) {
    instance.helper = helperProvider.get();
  }

  public static void injectDataSource(
      LaunchActivity instance, Provider<LocationProvider> dataSourceProvider) {
    instance.dataSource = dataSourceProvider.get();
  }

  public static void injectAdDataSource(
      LaunchActivity instance, Provider<DataRepositoryImpl> adDataSourceProvider) {
    instance.adDataSource = adDataSourceProvider.get();
  }
}
