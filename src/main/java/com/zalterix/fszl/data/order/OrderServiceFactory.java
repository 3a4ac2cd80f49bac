/*
 * Dagger factory that builds a new OrderServiceImpl on every get(), taking the api, location
 * params and scheduler provider from their providers at call time.
 */
package com.zalterix.fszl.data.order;

import dagger.internal.Factory;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.data.params.UserLocationParams;
import com.zalterix.fszl.network.OrderApi;

import javax.inject.Provider;

public final class OrderServiceFactory implements Factory<OrderServiceImpl> {
  private final Provider<OrderApi> apiProvider;
  private final Provider<UserLocationParams> paramsProvider;
  private final Provider<SchedulerProvider> utilsProvider;

  public OrderServiceFactory(Provider<OrderApi> apiProvider, Provider<UserLocationParams> paramsProvider,
      Provider<SchedulerProvider> utilsProvider) {
    // Each assert runs only when assertions are enabled; a null provider otherwise fails at get().
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert paramsProvider != null;
    this.paramsProvider = paramsProvider;
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public OrderServiceImpl get() {
    // Arguments follow the constructor's order: api, location params, then scheduler provider.
    return new OrderServiceImpl(apiProvider.get(), paramsProvider.get(), utilsProvider.get());
  }

  public static Factory<OrderServiceImpl> create(Provider<OrderApi> apiProvider,
      Provider<UserLocationParams> paramsProvider, Provider<SchedulerProvider> utilsProvider) {
    return new OrderServiceFactory(apiProvider, paramsProvider, utilsProvider);
  }
}
