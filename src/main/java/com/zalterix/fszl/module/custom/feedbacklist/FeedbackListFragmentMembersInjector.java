/*
 * Sets the presenter field of a FeedbackListFragment from a provider, either as a Dagger
 * MembersInjector or through the static injectPresenter helper.
 */
package com.zalterix.fszl.module.custom.feedbacklist;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackListFragmentMembersInjector implements MembersInjector<FeedbackListFragment> {
  private final Provider<FeedbackListPresenter> presenterProvider;

  public FeedbackListFragmentMembersInjector(Provider<FeedbackListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedbackListFragment> create(
      Provider<FeedbackListPresenter> presenterProvider) {
    return new FeedbackListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedbackListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again; with the factory wired by DaggerFeedbackListComponent, that
    // means a newly built presenter every time.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(FeedbackListFragment instance,
      Provider<FeedbackListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
