/*
 * Supplies the view by calling the module's provideAdapterView on each get. A null view throws
 * NullPointerException with the given message instead of reaching the presenter.
 */
package com.zalterix.fszl.module.network.list;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

public final class NetworkListModule_ProvideViewFactory
    implements Factory<NetworkListContract.View2> {
  private final NetworkListModule module;

  public NetworkListModule_ProvideViewFactory(NetworkListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NetworkListContract.View2 get() {
    return checkNotNull(
        module.provideAdapterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkListContract.View2> create(NetworkListModule module) {
    return new NetworkListModule_ProvideViewFactory(module);
  }
}
