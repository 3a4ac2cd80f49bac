/*
 * Dagger component for the recharge screen; it depends on AppComponent and RechargeModule and
 * injects only RechargeFragment.
 */
package com.zalterix.fszl.module.wallet.recharge;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@Component(modules = RechargeModule.class, dependencies = {AppComponent.class})
@ActivityScope
public interface RechargeComponent {
    void inject(RechargeFragment rechargeFragment);
}
