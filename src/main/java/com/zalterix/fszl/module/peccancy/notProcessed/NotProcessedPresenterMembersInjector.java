package com.zalterix.fszl.module.peccancy.notProcessed;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.BasePresenterMembersInjector;

/**
 * Sets the scheduler provider on an already constructed presenter through
 * BasePresenterMembersInjector.
 */
public final class NotProcessedPresenterMembersInjector
    implements a.e<NotProcessedPresenter> {
  private final javax.b.c<SchedulerProvider> schedulerProvider;

  public NotProcessedPresenterMembersInjector(
      javax.b.c<SchedulerProvider> schedulerProvider) {
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public void a(NotProcessedPresenter instance) {
    // A null presenter throws NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectSchedulerProvider(instance, schedulerProvider);
  }

  public static a.e<NotProcessedPresenter> create(
      javax.b.c<SchedulerProvider> schedulerProvider) {
    return new NotProcessedPresenterMembersInjector(schedulerProvider);
  }
}
