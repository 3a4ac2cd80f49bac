/*
 * Declares the activity-scoped Dagger component that takes SelectCityModule and AppComponent and
 * injects SelectCityFragment.
 */
package com.zalterix.fszl.module.home.city;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
    modules = SelectCityModule.class,
    dependencies = AppComponent.class
)
public interface SelectCityComponent {
  void inject(SelectCityFragment fragment);
}
