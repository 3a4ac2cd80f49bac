/*
 * Dagger component for the map screen; it combines MapModule with AppComponent to inject a
 * MapFragment.
 */
package com.zalterix.fszl.module.home.map;

import anda.travel.di.ActivityScope;
import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
  modules = {MapModule.class},
  dependencies = {AppComponent.class}
)
public interface MapComponent {

  void inject(MapFragment fragment);
}
