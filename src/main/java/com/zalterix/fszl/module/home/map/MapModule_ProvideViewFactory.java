/*
 * Provider that returns the module's stored view on every get(). It rejects null, so a module
 * built with a null view fails at injection time rather than later.
 */
package com.zalterix.fszl.module.home.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapModule_ProvideViewFactory implements Factory {
  private final MapModule module;

  public MapModule_ProvideViewFactory(MapModule module) {
    assert module != null;
    this.module = module;
  }

  public MapContract.View2 provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapContract.View2> create(MapModule module) {
    return new MapModule_ProvideViewFactory(module);
  }

  @Override
  public Object get() {
    return provideView();
  }
}
