/*
 * Adapts SelectNetworkModule.provideSelectNetworkView to a Factory. Each get calls the module
 * again and throws a NullPointerException if it returns null. A module built with a null view
 * therefore fails on first use, not at creation.
 */
package com.zalterix.fszl.module.network.selectnetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectNetworkModule_ProvideViewFactory implements Factory<SelectNetworkContract.SelectNetworkView> {
  private final SelectNetworkModule module;

  public SelectNetworkModule_ProvideViewFactory(SelectNetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectNetworkContract.SelectNetworkView get() {
    return Preconditions.checkNotNull(
        module.provideSelectNetworkView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectNetworkContract.SelectNetworkView> create(SelectNetworkModule module) {
    return new SelectNetworkModule_ProvideViewFactory(module);
  }
}
