/*
 * Wraps ActiveModule.providePresenter as a Factory, so the graph can ask for
 * ActiveContract.Presenter through get.
 */
package com.zalterix.fszl.module.invite.active;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActiveModule_ProvidePresenterFactory
    implements Factory<ActiveContract.Presenter> {
  private final ActiveModule module;

  public ActiveModule_ProvidePresenterFactory(ActiveModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ActiveContract.Presenter get() {
    // A module built with a null presenter makes get throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActiveContract.Presenter> create(ActiveModule module) {
    return new ActiveModule_ProvidePresenterFactory(module);
  }
}
