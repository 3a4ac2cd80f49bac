/*
 * Used by NotProcessedPresenter_Factory on each newly built presenter, with a SchedulerProvider
 * that NotProcessedComponentImpl reads from AppComponent.
 */
package com.zalterix.fszl.module.peccancy.notProcessed;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

/**
 * Sets the scheduler provider on an already constructed presenter through
 * FragmentMembersInjector.
 */
public final class NotProcessedPresenterMembersInjector
    implements dagger.MembersInjector<NotProcessedPresenter> {
  private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

  public NotProcessedPresenterMembersInjector(
      javax.inject.Provider<SchedulerProvider> schedulerProvider) {
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public void injectMembers(NotProcessedPresenter instance) {
    // A null presenter throws before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed over rather than a resolved value, so when get() is called is
    // up to FragmentMembersInjector.injectUserManager.
    FragmentMembersInjector.injectUserManager(instance, schedulerProvider);
  }

  public static dagger.MembersInjector<NotProcessedPresenter> create(
      javax.inject.Provider<SchedulerProvider> schedulerProvider) {
    return new NotProcessedPresenterMembersInjector(schedulerProvider);
  }
}
