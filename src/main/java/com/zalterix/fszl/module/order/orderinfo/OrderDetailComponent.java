package com.zalterix.fszl.module.order.orderinfo;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

/**
 * Scoped with ActivityScope. inject sets the fragment's presenter field.
 */
@ActivityScope
@a.b_2(a = OrderDetailModule.class, b = AppComponent.class)
public interface OrderDetailComponent {

    void inject(OrderDetailFragment orderInfoFragment);
}
