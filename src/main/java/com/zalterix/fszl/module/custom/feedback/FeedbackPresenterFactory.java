/*
 * Builds a FeedbackPresenter for Dagger: each get pulls a view and a feedback service from their
 * providers, calls the constructor, then runs the members injector over the new object before
 * returning it.
 */
package com.zalterix.fszl.module.custom.feedback;

import com.zalterix.fszl.data.feedback.FeedbackServiceImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class FeedbackPresenterFactory implements Factory {
  private final MembersInjector<FeedbackPresenter> membersInjector;

  private final Provider<FeedbackContract.FeedbackView> viewProvider;

  private final Provider<FeedbackServiceImpl> dataManagerProvider;

  public FeedbackPresenterFactory(MembersInjector<FeedbackPresenter> membersInjector,
      Provider<FeedbackContract.FeedbackView> viewProvider,
      Provider<FeedbackServiceImpl> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public FeedbackPresenter createPresenter() {
    // Constructor injection comes first and field injection second, so the injector's work is
    // finished before anyone receives the presenter; nothing is cached, so every call makes a new
    // presenter.
    return MembersInjectors.injectMembers(membersInjector, new FeedbackPresenter(viewProvider.get(), dataManagerProvider.get()));
  }

  public static Factory<FeedbackPresenter> create(
      MembersInjector<FeedbackPresenter> membersInjector,
      Provider<FeedbackContract.FeedbackView> viewProvider,
      Provider<FeedbackServiceImpl> dataManagerProvider) {
    return new FeedbackPresenterFactory(membersInjector, viewProvider, dataManagerProvider);
  }
}
