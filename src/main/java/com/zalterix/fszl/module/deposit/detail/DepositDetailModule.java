/*
 * Supplies the view given to its constructor, so the component can hand the fragment itself to the
 * presenter as its View2.
 */
package com.zalterix.fszl.module.deposit.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class DepositDetailModule {

    private DepositDetailContract.View2 view;

    public DepositDetailModule(DepositDetailContract.View2 view) {
        this.view = view;
    }

    @Provides
    DepositDetailContract.View2 provideView() {
        return view;
    }
}
