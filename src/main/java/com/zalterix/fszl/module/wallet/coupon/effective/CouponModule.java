/*
 * Hands the view given at construction to the presenter, so each module serves one fragment
 * instance.
 */
package com.zalterix.fszl.module.wallet.coupon.effective;

@dagger.Module
public class CouponModule {

    private CouponContract.CouponView view;

    public CouponModule(CouponContract.CouponView view) {
        this.view = view;
    }

    @dagger.Provides
    CouponContract.CouponView provideView() {
        return view;
    }

}
