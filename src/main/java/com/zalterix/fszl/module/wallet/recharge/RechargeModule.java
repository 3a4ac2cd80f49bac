/*
 * Dagger module that holds the fragment passed in at construction and supplies it wherever the
 * graph needs the recharge view.
 */
package com.zalterix.fszl.module.wallet.recharge;

import dagger.Module;
import dagger.Provides;

@Module
public class RechargeModule {
    private RechargeContract.RechargeView view;

    public RechargeModule(RechargeContract.RechargeView view) {
        this.view = view;
    }

    @Provides
    RechargeContract.RechargeView provideView() {
        return view;
    }
}
