/*
 * Fills GuideActivity's injected field from a provider. injectMembers rejects a null target, then
 * hands the activity and provider to AppMembersInjector.injectUserManager, then sets preferences
 * from a get() call.
 */
package com.zalterix.fszl.module.guide;

import dagger.MembersInjector;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppMembersInjector;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<SchedulerProvider> preferencesProvider;

  public GuideActivity_MembersInjector(Provider<SchedulerProvider> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<GuideActivity> create(Provider<SchedulerProvider> preferencesProvider) {
      return new GuideActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppMembersInjector.injectUserManager(instance, preferencesProvider);
    instance.preferences = preferencesProvider.get();
  }

  /**
   * Sets only preferences, skipping the null check and the injectUserManager step that
   * injectMembers performs.
   */
  public static void injectPreferences(
      GuideActivity instance, Provider<SchedulerProvider> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
