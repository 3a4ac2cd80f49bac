/*
 * Fills the settings fragment's three fields from providers. The instance method sets presenter,
 * dataManager and preferences in one pass, while each static helper sets a single field from a
 * provider passed in. Providers are fixed at construction, and each injection calls get on every
 * provider, so the fragment receives whatever instances those providers hand out at that moment.
 */
package com.zalterix.fszl.module.setting;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragmentMembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<SettingPresenterImpl> presenterProvider;

  private final Provider<DataRepository> dataManagerProvider;

  private final Provider<SchedulerProvider> preferencesProvider;

  public SettingFragmentMembersInjector(Provider<SettingPresenterImpl> presenterProvider,
      Provider<DataRepository> dataManagerProvider,
      Provider<SchedulerProvider> preferencesProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider fails
    // later, at injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<SettingPresenterImpl> presenterProvider,
      Provider<DataRepository> dataManagerProvider,
      Provider<SchedulerProvider> preferencesProvider) {

    return new SettingFragmentMembersInjector(presenterProvider, dataManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // A null target is rejected with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  public static void injectPresenter(
      SettingFragment instance, Provider<SettingPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataManager(
      SettingFragment instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectPreferences(
      SettingFragment instance, Provider<SchedulerProvider> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
