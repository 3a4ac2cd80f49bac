/*
 * Activity-scoped Dagger component that injects a DepositFragment using DepositModule and
 * AppComponent.
 */
package com.zalterix.fszl.module.deposit;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
        modules = DepositModule.class,
        dependencies = AppComponent.class
)
public interface DepositComponent {
    void inject(DepositFragment fragment);

}
