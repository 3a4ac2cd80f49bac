/*
 * Declares the injector for the deposit detail fragment, drawing shared objects from AppComponent
 * and the view from DepositDetailModule.
 */
package com.zalterix.fszl.module.deposit.detail;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@Component(
    dependencies = {AppComponent.class},
    modules = {DepositDetailModule.class}
)
/**
 * Activity作用域
 */
@ActivityScope
public interface DepositDetailComponent {
    //注入Fragment
    void inject(DepositDetailFragment fragment);
}
