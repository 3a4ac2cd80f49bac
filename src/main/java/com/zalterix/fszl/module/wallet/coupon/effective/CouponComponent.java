/*
 * Wires the coupon screen: CouponModule supplies the view, AppComponent the shared services, and
 * inject fills a CouponFragment.
 */
package com.zalterix.fszl.module.wallet.coupon.effective;

import com.zalterix.fszl.common.AppComponent;

import anda.travel.scope.ActivityScope;

@dagger.Component(
        modules = {CouponModule.class},
        dependencies = {AppComponent.class}
)
@ActivityScope
public interface CouponComponent {

    void inject(CouponFragment view);
}
