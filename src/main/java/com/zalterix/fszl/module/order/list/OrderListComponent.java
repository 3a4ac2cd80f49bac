/*
 * Injects OrderListFragment by combining OrderListModule with objects that AppComponent exports.
 */
package com.zalterix.fszl.module.order.list;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@Component(modules = OrderListModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface OrderListComponent {

    void inject(OrderListFragment fragment);
}
