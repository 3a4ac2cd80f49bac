/*
 * Dagger factory that builds a new UserRemoteDataSource on each get call, taking a CommonApi, an
 * AccountApi and a UserLocationParams from three providers at that moment. It can reach the
 * package-private constructor because it shares its package. Instances are not reused, so each get
 * returns an object with its own getUser cache.
 */
package com.zalterix.fszl.data.source.remote;

import com.zalterix.fszl.network.AccountApi;
import com.zalterix.fszl.data.params.UserLocationParams;
import com.zalterix.fszl.network.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRemoteDataSourceFactory implements Factory<UserRemoteDataSource> {
  private final Provider<CommonApi> apiServiceProvider;

  private final Provider<AccountApi> userApiProvider;

  private final Provider<UserLocationParams> locationParamsProvider;

  /**
   * Holds providers rather than values, so nothing is created until get is called.
   */
  public UserRemoteDataSourceFactory(
      Provider<CommonApi> apiServiceProvider,
      Provider<AccountApi> userApiProvider,
      Provider<UserLocationParams> locationParamsProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later in
    // get.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
    assert locationParamsProvider != null;
    this.locationParamsProvider = locationParamsProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    // Providers are read in constructor order: CommonApi, AccountApi, then UserLocationParams.
    return new UserRemoteDataSource(
        apiServiceProvider.get(), userApiProvider.get(), locationParamsProvider.get());
  }

  public static Factory<UserRemoteDataSource> create(
      Provider<CommonApi> apiServiceProvider,
      Provider<AccountApi> userApiProvider,
      Provider<UserLocationParams> locationParamsProvider) {
    // Static entry point that wraps the three providers in a new factory.
    return new UserRemoteDataSourceFactory(
        apiServiceProvider, userApiProvider, locationParamsProvider);
  }
}
