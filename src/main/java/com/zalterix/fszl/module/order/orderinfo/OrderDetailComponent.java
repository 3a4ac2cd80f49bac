/*
 * Declares the activity-scoped graph, built from OrderDetailModule plus AppComponent, that injects
 * OrderDetailFragment.
 */
package com.zalterix.fszl.module.order.orderinfo;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

@ActivityScope
@dagger.Component(modules = OrderDetailModule.class, dependencies = AppComponent.class)
public interface OrderDetailComponent {

    void inject(OrderDetailFragment orderInfoFragment);
}
