/*
 * Dagger module that supplies the fragment as View2, which is how the presenter receives its view.
 */
package com.zalterix.fszl.module.car.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class CarDetailModule {

  private final CarDetailContract.View2 view;

  public CarDetailModule(CarDetailContract.View2 view) {
    this.view = view;
  }

  @Provides
  public CarDetailContract.View2 provideView() {
    return this.view;
  }
}
