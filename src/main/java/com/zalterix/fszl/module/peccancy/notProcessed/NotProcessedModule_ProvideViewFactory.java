package com.zalterix.fszl.module.peccancy.notProcessed;

/**
 * Supplies the module's view to the presenter factory, asking the module again on each get.
 */
public final class NotProcessedModule_ProvideViewFactory
    implements a.a.e<PeccancyContract.View2> {
  private final NotProcessedModule module;

  public NotProcessedModule_ProvideViewFactory(NotProcessedModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PeccancyContract.View2 get() {
    return a.a.j.a(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.e<PeccancyContract.View2> create(NotProcessedModule module) {
    return new NotProcessedModule_ProvideViewFactory(module);
  }
}
