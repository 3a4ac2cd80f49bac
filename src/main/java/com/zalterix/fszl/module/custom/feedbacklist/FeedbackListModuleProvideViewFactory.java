/*
 * Turns FeedbackListModule into a Dagger factory whose get returns the module's view on every
 * call.
 */
package com.zalterix.fszl.module.custom.feedbacklist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackListModuleProvideViewFactory implements Factory {
  private final FeedbackListModule module;

  public FeedbackListModuleProvideViewFactory(FeedbackListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public FeedbackListContract.View2 provideView() {
    // A module created with a null view makes this throw a NullPointerException with this message
    // when the presenter is built.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackListContract.View2> create(FeedbackListModule module) {
    return new FeedbackListModuleProvideViewFactory(module);
  }
}
