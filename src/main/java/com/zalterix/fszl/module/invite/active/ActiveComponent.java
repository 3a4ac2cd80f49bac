/*
 * Declares an ActivityScope component that depends on AppComponent, uses ActiveModule and injects
 * an ActiveFragment.
 */
package com.zalterix.fszl.module.invite.active;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@Component(
  modules = {ActiveModule.class},
  dependencies = AppComponent.class
)
@ActivityScope
public interface ActiveComponent {
  void inject(ActiveFragment fragment);
}
