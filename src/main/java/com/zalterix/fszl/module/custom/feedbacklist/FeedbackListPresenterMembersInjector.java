/*
 * Completes a FeedbackListPresenter after construction by giving it and a SchedulerProvider
 * provider to FragmentMembersInjector.injectUserManager.
 */
package com.zalterix.fszl.module.custom.feedbacklist;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackListPresenterMembersInjector implements MembersInjector<FeedbackListPresenter> {
  private final Provider<SchedulerProvider> utilProvider;

  public FeedbackListPresenterMembersInjector(Provider<SchedulerProvider> utilProvider) {
    assert utilProvider != null;
    this.utilProvider = utilProvider;
  }

  public static MembersInjector<FeedbackListPresenter> create(
      Provider<SchedulerProvider> utilProvider) {
    return new FeedbackListPresenterMembersInjector(utilProvider);
  }

  @Override
  public void injectMembers(FeedbackListPresenter instance) {
    // A null presenter is refused with a NullPointerException before the shared helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // FeedbackPresenterMembersInjector makes this same helper call, so both presenters get the
    // same injection after construction.
    FragmentMembersInjector.injectUserManager(instance, utilProvider);
  }
}
