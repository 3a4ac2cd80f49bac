/*
 * Supplies the module's view to the graph. It fails with NullPointerException if the module
 * returns null, since the view is not marked nullable.
 */
package com.zalterix.fszl.module.order.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeOrderModule_ProvideViewFactory implements Factory<HomeOrderContract.View> {
  private final HomeOrderModule module;

  public HomeOrderModule_ProvideViewFactory(HomeOrderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeOrderContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Created once per component in initialize. Every get() reads from the module again.
   */
  public static Factory<HomeOrderContract.View> create(HomeOrderModule module) {
    return new HomeOrderModule_ProvideViewFactory(module);
  }
}
