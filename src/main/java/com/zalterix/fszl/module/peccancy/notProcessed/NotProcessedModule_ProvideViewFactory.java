/*
 * Adapts NotProcessedModule.provideView into a provider for the presenter factory, returning the
 * same stored view on every get().
 */
package com.zalterix.fszl.module.peccancy.notProcessed;

public final class NotProcessedModule_ProvideViewFactory
    implements dagger.internal.Factory<PeccancyContract.View2> {
  private final NotProcessedModule module;

  public NotProcessedModule_ProvideViewFactory(NotProcessedModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PeccancyContract.View2 get() {
    // A null view, for example from a module built with null, throws NullPointerException here
    // rather than reaching the presenter.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<PeccancyContract.View2> create(NotProcessedModule module) {
    return new NotProcessedModule_ProvideViewFactory(module);
  }
}
