/*
 * Supplies the BalanceContract.View given to its constructor to the presenter's constructor; the
 * fragment passes itself.
 */
package com.zalterix.fszl.module.wallet.balance;

@dagger.Module
public class BalanceDetailModule {
    private BalanceContract.View view;

    public BalanceDetailModule(BalanceContract.View view) {
        this.view = view;
    }

    @dagger.Provides
    BalanceContract.View provideView() {
        return view;
    }

}
