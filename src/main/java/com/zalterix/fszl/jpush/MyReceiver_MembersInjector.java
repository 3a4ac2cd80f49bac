/*
 * Dagger members injector that fills MyReceiver's package-visible sp field from a
 * SchedulerProvider provider, after the receiver has been constructed elsewhere.
 */
package com.zalterix.fszl.jpush;

import dagger.MembersInjector;

import anda.travel.utils.SchedulerProvider;

import javax.inject.Provider;

public final class MyReceiver_MembersInjector implements MembersInjector<MyReceiver> {
  private final Provider<SchedulerProvider> spProvider;

  public MyReceiver_MembersInjector(Provider<SchedulerProvider> spProvider) {
    assert spProvider != null;
    this.spProvider = spProvider;
  }

  public static MembersInjector<MyReceiver> create(Provider<SchedulerProvider> spProvider) {
    return new MyReceiver_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(MyReceiver instance) {
    // Rejects null with an explicit message before touching the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sp = spProvider.get();
  }

  /**
   * Static form takes the provider directly and has no null check, so a null instance fails at the
   * field write.
   */
  public static void injectMembers(MyReceiver instance, Provider<SchedulerProvider> spProvider) {
    instance.sp = spProvider.get();
  }
}
