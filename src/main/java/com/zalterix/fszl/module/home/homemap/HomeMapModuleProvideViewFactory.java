/*
 * Supplies the module's view on each get and throws NullPointerException if provideView returns
 * null; the fragment builds the module with itself, so the value is never null in that path.
 */
package com.zalterix.fszl.module.home.homemap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeMapModuleProvideViewFactory implements Factory<HomeMapContract.View2> {
  private final HomeMapModule module;

  public HomeMapModuleProvideViewFactory(HomeMapModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeMapContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeMapContract.View2> create(HomeMapModule module) {
    return new HomeMapModuleProvideViewFactory(module);
  }
}
