/*
 * Turns InviteModule.providePresenter into a Factory, so the graph can request
 * InviteContract.Presenter through get.
 */
package com.zalterix.fszl.module.invite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteModule_ProvidePresenterFactory
    implements Factory<InviteContract.Presenter> {
  private final InviteModule module;

  public InviteModule_ProvidePresenterFactory(InviteModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InviteContract.Presenter get() {
    // If the module was built with a null presenter, get throws NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteContract.Presenter> create(InviteModule module) {
    return new InviteModule_ProvidePresenterFactory(module);
  }
}
