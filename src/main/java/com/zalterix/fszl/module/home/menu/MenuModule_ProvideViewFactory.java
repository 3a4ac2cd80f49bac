/*
 * Wraps MenuModule.provideView as a Dagger Factory. Each get returns the module's view, and
 * checkNotNull throws a NullPointerException with its message when the module holds a null view.
 */
package com.zalterix.fszl.module.home.menu;

import dagger.internal.Preconditions;

public final class MenuModule_ProvideViewFactory implements dagger.internal.Factory<MenuContract.View2> {
  private final MenuModule module;

  public MenuModule_ProvideViewFactory(MenuModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MenuContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<MenuContract.View2> create(MenuModule module) {
    return new MenuModule_ProvideViewFactory(module);
  }
}
