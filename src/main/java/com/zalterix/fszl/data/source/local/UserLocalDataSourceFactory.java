/*
 * Dagger factory that builds a new UserLocalDataSource on each get call, taking the
 * SchedulerProvider from the supplied provider at that moment; create is the static way to obtain
 * one.
 */
package com.zalterix.fszl.data.source.local;

import anda.travel.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLocalDataSourceFactory implements Factory<UserLocalDataSource> {
  private final Provider<SchedulerProvider> preferencesProvider;

  public UserLocalDataSourceFactory(Provider<SchedulerProvider> preferencesProvider) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null provider is kept
    // and fails later in get.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserLocalDataSource get() {
    // No instance is reused here, so each get call yields a separate object with its own user and
    // token fields.
    return new UserLocalDataSource(preferencesProvider.get());
  }

  public static Factory<UserLocalDataSource> create(Provider<SchedulerProvider> preferencesProvider) {
    return new UserLocalDataSourceFactory(preferencesProvider);
  }
}
