/*
 * Component for the map screen, built from HomeMapModule and AppComponent; inject fills a
 * HomeMapControlFragment's fields.
 */
package com.zalterix.fszl.module.home.homemap;

import anda.travel.di.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

/**
 * 地图界面Component
 *
 */
 
@ActivityScope
@Component(
    modules = HomeMapModule.class,
    dependencies = AppComponent.class
)
public interface HomeMapComponent {

  void inject(HomeMapControlFragment fragment);

}
