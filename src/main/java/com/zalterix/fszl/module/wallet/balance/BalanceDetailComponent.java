/*
 * Declares the activity scoped injector that fills a BalanceDetailFragment from
 * BalanceDetailModule plus bindings taken from AppComponent.
 */
package com.zalterix.fszl.module.wallet.balance;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

@dagger.Component(modules = BalanceDetailModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface BalanceDetailComponent {
  void inject(BalanceDetailFragment fragment);
}
