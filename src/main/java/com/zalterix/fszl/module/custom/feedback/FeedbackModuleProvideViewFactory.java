/*
 * Wraps FeedbackModule as a Dagger factory whose get returns the module's view on every call and
 * refuses a null one.
 */
package com.zalterix.fszl.module.custom.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackModuleProvideViewFactory implements Factory {
  private final FeedbackModule module;

  public FeedbackModuleProvideViewFactory(FeedbackModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public FeedbackContract.FeedbackView provideView() {
    // A module built with a null view makes this throw a NullPointerException with the message
    // below instead of injecting null.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackContract.FeedbackView> create(FeedbackModule module) {
    return new FeedbackModuleProvideViewFactory(module);
  }
}
