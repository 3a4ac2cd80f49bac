/*
 * Dagger factory that builds a new UserLocationParams on each get(), taking the SchedulerProvider
 * from its provider at that moment.
 */
package com.zalterix.fszl.data.params;

import dagger.internal.Factory;

import anda.travel.utils.SchedulerProvider;

import javax.inject.Provider;

public final class UserLocationParams_Factory implements Factory<UserLocationParams> {
  private final Provider<SchedulerProvider> mSPProvider;

  public UserLocationParams_Factory(Provider<SchedulerProvider> mSPProvider) {
    this.mSPProvider = mSPProvider;
  }

  @Override
  public UserLocationParams get() {
    // The provider is read on every call rather than cached, so its own scoping decides which
    // SchedulerProvider each instance gets.
    return new UserLocationParams(mSPProvider.get());
  }

  public static Factory<UserLocationParams> create(Provider<SchedulerProvider> mSPProvider) {
    return new UserLocationParams_Factory(mSPProvider);
  }
}
