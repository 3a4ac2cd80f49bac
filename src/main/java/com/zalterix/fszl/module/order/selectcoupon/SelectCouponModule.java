/*
 * Supplies the fragment passed to the constructor as the view contract, so the presenter built by
 * the component calls back into that same fragment instance.
 */
package com.zalterix.fszl.module.order.selectcoupon;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectCouponModule {

    private SelectCouponContract.SelectCouponViewContract view;

    public SelectCouponModule(SelectCouponContract.SelectCouponViewContract view) {
        this.view = view;
    }

    @Provides
    SelectCouponContract.SelectCouponViewContract provideView() {
        return view;
    }

}
