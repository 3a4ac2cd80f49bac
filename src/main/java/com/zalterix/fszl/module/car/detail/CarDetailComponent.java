/*
 * Dagger component that builds the car detail screen's activity-scoped graph from CarDetailModule
 * and AppComponent, then injects the fragment.
 */
package com.zalterix.fszl.module.car.detail;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = CarDetailModule.class,
    dependencies = AppComponent.class)
public interface CarDetailComponent {

  void inject(CarDetailFragment fragment);
}
