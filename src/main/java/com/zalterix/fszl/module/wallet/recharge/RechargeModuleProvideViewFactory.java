/*
 * Dagger factory that returns the module's stored view on each get call.
 */
package com.zalterix.fszl.module.wallet.recharge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeModuleProvideViewFactory implements Factory<RechargeContract.RechargeView> {
    private final RechargeModule module;

    public RechargeModuleProvideViewFactory(RechargeModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public RechargeContract.RechargeView get() {
        // Throws a NullPointerException if the module was built with a null view.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RechargeContract.RechargeView> create(RechargeModule module) {
        return new RechargeModuleProvideViewFactory(module);
    }
}
