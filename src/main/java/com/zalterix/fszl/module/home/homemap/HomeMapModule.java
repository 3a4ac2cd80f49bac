/*
 * Hands the View2 given at construction to the graph; the fragment passes itself, so the presenter
 * reports back to that fragment.
 */
package com.zalterix.fszl.module.home.homemap;

import dagger.Module;
import dagger.Provides;

/**
 * 地图界面Module
 *
 */
 
@Module
public class HomeMapModule {

  private final HomeMapContract.View2 view;

  public HomeMapModule(HomeMapContract.View2 view) {
    this.view = view;
  }

  @Provides
  public HomeMapContract.View2 provideView() {
    return view;
  }

}
