/*
 * Fills MainActivity's presenter and preferences from providers. injectMembers rejects a null
 * target, first runs AppMembersInjector.injectUserManager with the preferences provider, then sets
 * presenter and then preferences, each from its own get() call. The static helpers set a single
 * field each and skip both the null check and the user-manager step.
 */
package com.zalterix.fszl.module.home;

import dagger.MembersInjector;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppMembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SchedulerProvider> preferencesProvider;
  private final Provider<HomePresenter> presenterProvider;

  public MainActivity_MembersInjector(Provider<SchedulerProvider> preferencesProvider,
                                      Provider<HomePresenter> presenterProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SchedulerProvider> preferencesProvider,
      Provider<HomePresenter> presenterProvider) {

      return new MainActivity_MembersInjector(
        preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppMembersInjector.injectUserManager(instance, preferencesProvider);
    // The presenter comes from presenterProvider, which DaggerMainComponent builds from the
    // HomeModule view and the AppComponent-backed providers.
    instance.presenter = presenterProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  public static void injectPresenter(
      MainActivity instance, Provider<HomePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectPreferences(
      MainActivity instance, Provider<SchedulerProvider> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
