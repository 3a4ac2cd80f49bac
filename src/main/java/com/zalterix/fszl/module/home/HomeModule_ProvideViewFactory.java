/*
 * Adapts HomeModule.provideView to a Factory. Every get() calls the module again and throws
 * NullPointerException on a null result, so the module must hold a non-null view.
 */
package com.zalterix.fszl.module.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideViewFactory implements Factory<HomeContract.View2> {
  private final HomeModule module;

  public HomeModule_ProvideViewFactory(HomeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeContract.View2> create(HomeModule module) {
    return new HomeModule_ProvideViewFactory(module);
  }
}
