/*
 * Declares the injector for HomeOrderFragment. Shared services come from AppComponent, and the
 * view comes from HomeOrderModule.
 */
package com.zalterix.fszl.module.order.home;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

/**
 * 主页订单注入组件
 */
@ActivityScope
@Component(
        modules = HomeOrderModule.class,
        dependencies = AppComponent.class
)
public interface HomeOrderComponent {
    void inject(HomeOrderFragment fragment);
}
