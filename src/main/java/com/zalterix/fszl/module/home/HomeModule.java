/*
 * Supplies the View2 passed to its constructor, so the presenter receives the activity that built
 * the component.
 */
package com.zalterix.fszl.module.home;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {
  private final HomeContract.View2 view;

  public HomeModule(HomeContract.View2 view) {
    this.view = view;
  }

  @Provides
  public HomeContract.View2 provideView() {
    return view;
  }
}
