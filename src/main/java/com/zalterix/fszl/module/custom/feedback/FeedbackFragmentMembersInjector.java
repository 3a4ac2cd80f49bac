/*
 * Fills the presenter field of a FeedbackFragment from a provider, either through the Dagger
 * MembersInjector interface or through the static injectPresenter helper.
 */
package com.zalterix.fszl.module.custom.feedback;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackFragmentMembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<FeedbackPresenter> presenterProvider;

  public FeedbackFragmentMembersInjector(Provider<FeedbackPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<FeedbackPresenter> presenterProvider) {
    return new FeedbackFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on the provider again, so whether fragments share a presenter
    // depends only on the provider passed to the constructor.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(FeedbackFragment instance,
      Provider<FeedbackPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
