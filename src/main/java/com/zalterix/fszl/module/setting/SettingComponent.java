/*
 * Declares the activity-scoped graph that injects SettingFragment, combining SettingModule with
 * objects exposed by AppComponent.
 */
package com.zalterix.fszl.module.setting;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = SettingModule.class,dependencies = AppComponent.class)
public interface SettingComponent {

  void inject(SettingFragment fragment);
}
