/*
 * Dagger module that hands the deposit view, given at construction, to the presenter.
 */
package com.zalterix.fszl.module.deposit;

import dagger.Module;
import dagger.Provides;

@Module
public class DepositModule {

    private final DepositContract.View2 view;

    public DepositModule(DepositContract.View2 view) {
        this.view = view;
    }

    @Provides
    public DepositContract.View2 provideView() {
        return view;
    }

}
