/*
 * Dagger module that returns the map view passed to its constructor whenever MapContract.View2 is
 * requested.
 */
package com.zalterix.fszl.module.home.map;

import dagger.Module;
import dagger.Provides;

@Module
public class MapModule {

  private final MapContract.View2 view;

  public MapModule(MapContract.View2 view) {
    this.view = view;
  }

  @Provides
  public MapContract.View2 provideView() {
    return view;
  }
}
