/*
 * Activity-scoped Dagger component that combines OrderDetailModule with bindings exported by
 * AppComponent to inject the order detail fragment.
 */
package com.zalterix.fszl.module.order.detail;

import anda.travel.di.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = OrderDetailModule.class, dependencies = AppComponent.class)
public interface OrderDetailComponent {

    void inject(OrderDetailFragment fragment);
}
