/*
 * Injection graph for the invalid-coupon fragment. It is built from the view supplied by
 * InvalidCouponModule and the objects exposed by AppComponent, and is scoped per activity.
 */
package com.zalterix.fszl.module.wallet.coupon.invalid;

import anda.travel.di.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@Component(modules = InvalidCouponModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface InvalidCouponComponent {

    /**
     * 注入
     *
     * @param fragment 被注入的 Fragment
     */
    void inject(InvalidCouponFragment fragment);
}
