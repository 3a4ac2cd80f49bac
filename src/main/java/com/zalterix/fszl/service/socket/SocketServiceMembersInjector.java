/*
 * Dagger members injector that fills the two injected SocketService fields, dataRepository and
 * store, from their providers. injectMembers takes a value from each provider on every call, while
 * injectStore sets only store. It can write store directly only because it shares SocketService's
 * package, since that field is package-private.
 */
package com.zalterix.fszl.service.socket;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.data.repository2.DataRepository;

public final class SocketServiceMembersInjector implements dagger.MembersInjector<SocketService> {
  private final javax.inject.Provider<? extends DataRepository> dataRepository;

  private final javax.inject.Provider<SchedulerProvider> storeProvider;

  public SocketServiceMembersInjector(
      javax.inject.Provider<? extends DataRepository> dataRepositoryProvider,
      javax.inject.Provider<SchedulerProvider> storeProvider) {
    assert dataRepositoryProvider != null;
    this.dataRepository = dataRepositoryProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  public static dagger.MembersInjector<SocketService> create(
      javax.inject.Provider<? extends DataRepository> dataRepositoryProvider,
      javax.inject.Provider<SchedulerProvider> storeProvider) {
    return new SocketServiceMembersInjector(dataRepositoryProvider, storeProvider);
  }

  @Override
  public void injectMembers(SocketService instance) {
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataRepository = dataRepository.get();
    instance.store = storeProvider.get();
  }

  /**
   * Sets only the scheduler store and leaves dataRepository as it is.
   */
  public static void injectStore(SocketService instance, javax.inject.Provider<SchedulerProvider> storeProvider) {
    instance.store = storeProvider.get();
  }
}
