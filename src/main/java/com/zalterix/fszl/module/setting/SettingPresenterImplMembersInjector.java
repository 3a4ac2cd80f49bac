/*
 * Fills the presenter's field dependencies after construction from a single SchedulerProvider
 * provider. It passes that provider to FragmentMembersInjector.injectUserManager and then assigns
 * preferences, while the static helper sets preferences alone.
 */
package com.zalterix.fszl.module.setting;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPresenterImplMembersInjector
    implements MembersInjector<SettingPresenterImpl> {
  private final Provider<SchedulerProvider> preferencesProvider;

  public SettingPresenterImplMembersInjector(Provider<SchedulerProvider> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SettingPresenterImpl> create(
      Provider<SchedulerProvider> preferencesProvider) {
    return new SettingPresenterImplMembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SettingPresenterImpl instance) {
    // A null presenter is rejected before the provider is used in either step.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The same provider is handed to both steps, so get may be called twice per injection.
    FragmentMembersInjector.injectUserManager(instance, preferencesProvider);
    instance.preferences = preferencesProvider.get();
  }

  public static void injectPreferences(
      SettingPresenterImpl instance, Provider<SchedulerProvider> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
