/*
 * Provides the View2 held by a NetworkDetailModule and checks on each get() that the module did
 * not return null.
 */
package com.zalterix.fszl.module.network.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkDetailModule_ProvideViewFactory implements Factory<NetworkDetailContract.View2> {
    private final NetworkDetailModule module;

    public static Factory<NetworkDetailContract.View2> create(NetworkDetailModule module) {
        return new NetworkDetailModule_ProvideViewFactory(module);
    }

    public NetworkDetailModule_ProvideViewFactory(NetworkDetailModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public NetworkDetailContract.View2 get() {
        // A module built with a null view makes this throw NullPointerException when the presenter
        // is created, not when the module is.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
