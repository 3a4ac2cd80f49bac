package com.zalterix.fszl.module.wallet.balance;

@a.f
public class BalanceDetailModule {
    private BalanceContract.View view;

    public BalanceDetailModule(BalanceContract.View view) {
        this.view = view;
    }

    @a.h
    BalanceContract.View provideView() {
        return view;
    }

}
