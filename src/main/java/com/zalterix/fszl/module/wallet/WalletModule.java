/*
 * Supplies the wallet view to the component; provideView returns the view passed to the
 * constructor, unchanged.
 */
package com.zalterix.fszl.module.wallet;

import dagger.Module;
import dagger.Provides;

@Module
public class WalletModule {

    private WalletContract.WalletView view;

    public WalletModule(WalletContract.WalletView view) {
        this.view = view;
    }

    @Provides
    WalletContract.WalletView provideView() {
        return view;
    }

}
