/*
 * Declares the activity-scoped Dagger graph that builds the coupon screen's presenter from
 * SelectCouponModule and AppComponent and injects it into SelectCouponFragment.
 */
package com.zalterix.fszl.module.order.selectcoupon;

import anda.travel.di.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
    modules = SelectCouponModule.class,
    dependencies = AppComponent.class
)
public interface SelectCouponComponent {
    void inject(SelectCouponFragment fragment);
}
