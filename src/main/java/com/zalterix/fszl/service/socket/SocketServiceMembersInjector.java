package com.zalterix.fszl.service.socket;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.data.repository2.DataRepository;

public final class SocketServiceMembersInjector implements a.e<SocketService> {
  private final javax.b.c<DataRepository> dataRepository;

  private final javax.b.c<SchedulerProvider> storeProvider;

  public SocketServiceMembersInjector(
      javax.b.c<DataRepository> dataRepositoryProvider,
      javax.b.c<SchedulerProvider> storeProvider) {
    assert dataRepositoryProvider != null;
    this.dataRepository = dataRepositoryProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  public static a.e<SocketService> create(
      javax.b.c<DataRepository> dataRepositoryProvider,
      javax.b.c<SchedulerProvider> storeProvider) {
    return new SocketServiceMembersInjector(dataRepositoryProvider, storeProvider);
  }

  @Override
  public void a(SocketService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataRepository = dataRepository.get();
    instance.store = storeProvider.get();
  }

  public static void injectStore(SocketService instance, javax.b.c<SchedulerProvider> storeProvider) {
    instance.store = storeProvider.get();
  }
}
