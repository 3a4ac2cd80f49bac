/*
 * Finishes injecting a FeedbackPresenter after construction by passing it and a SchedulerProvider
 * provider to FragmentMembersInjector.injectUserManager.
 */
package com.zalterix.fszl.module.custom.feedback;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackPresenterMembersInjector implements MembersInjector<FeedbackPresenter> {
  private final Provider<SchedulerProvider> utilProvider;

  public FeedbackPresenterMembersInjector(Provider<SchedulerProvider> utilProvider) {
    assert utilProvider != null;
    this.utilProvider = utilProvider;
  }

  public static MembersInjector<FeedbackPresenter> create(
      Provider<SchedulerProvider> utilProvider) {
    return new FeedbackPresenterMembersInjector(utilProvider);
  }

  @Override
  public void injectMembers(FeedbackPresenter instance) {
    // A null presenter is rejected here with a NullPointerException before any injection is
    // attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed over, not a value, so when get is called is left to
    // injectUserManager.
    FragmentMembersInjector.injectUserManager(instance, utilProvider);
  }
}
