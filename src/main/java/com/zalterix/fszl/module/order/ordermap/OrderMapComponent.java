/*
 * Dagger component for the order map screen, combining OrderMapModule with AppComponent's bindings
 * to inject OrderMapFragment.
 */
package com.zalterix.fszl.module.order.ordermap;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

@ActivityScope
@dagger.Component(
        modules = OrderMapModule.class,
        dependencies = AppComponent.class
)
public interface OrderMapComponent {
    void inject(OrderMapFragment fragment);
}
