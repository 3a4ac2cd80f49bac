/*
 * Creates a FeedbackListPresenter for Dagger on each get: it reads a view and a feedback service
 * from their providers, calls the constructor, then passes the new object through the presenter
 * members injector.
 */
package com.zalterix.fszl.module.custom.feedbacklist;

import com.zalterix.fszl.data.feedback.FeedbackServiceImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class FeedbackListPresenterFactory implements Factory {
  private final MembersInjector<FeedbackListPresenter> presenterMembersInjector;

  private final Provider<FeedbackListContract.View2> viewProvider;

  private final Provider<FeedbackServiceImpl> dataManagerProvider;

  public FeedbackListPresenterFactory(
      MembersInjector<FeedbackListPresenter> presenterMembersInjector,
      Provider<FeedbackListContract.View2> viewProvider,
      Provider<FeedbackServiceImpl> dataManagerProvider) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public FeedbackListPresenter createPresenter() {
    // Field injection runs on the constructed presenter before it is returned, so that work is
    // finished before the fragment receives it; nothing is cached, so every call yields a separate
    // presenter whose page starts at 1.
    return MembersInjectors.injectMembers(
        presenterMembersInjector,
        new FeedbackListPresenter(viewProvider.get(), dataManagerProvider.get()));
  }

  public static Factory<FeedbackListPresenter> create(
      MembersInjector<FeedbackListPresenter> presenterMembersInjector,
      Provider<FeedbackListContract.View2> viewProvider,
      Provider<FeedbackServiceImpl> dataManagerProvider) {
    return new FeedbackListPresenterFactory(presenterMembersInjector, viewProvider, dataManagerProvider);
  }
}
