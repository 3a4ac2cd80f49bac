/*
 * Supplies the fragment passed in at construction as the CouponContract.View2 that the presenter
 * receives.
 */
package com.zalterix.fszl.module.wallet.coupon.invalid;

import dagger.Module;
import dagger.Provides;

@Module
public class InvalidCouponModule {

    private CouponContract.View2 fragment;

    public InvalidCouponModule(CouponContract.View2 fragment) {
        this.fragment = fragment;
    }

    @Provides
    CouponContract.View2 provideView() {
        return fragment;
    }

}
