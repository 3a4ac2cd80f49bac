/*
 * Wraps SelectCityModule.provideView as a Dagger Factory, returning the module's view on each get
 * and rejecting null.
 */
package com.zalterix.fszl.module.home.city;

import dagger.internal.Factory;

public final class SelectCityModule_ProvideViewFactory implements Factory<CityContract.View2> {
  private final SelectCityModule module;

  public SelectCityModule_ProvideViewFactory(SelectCityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public CityContract.View2 get() {  
    return provideView();
  }

  public CityContract.View2 provideView() {  
    // A null view from the module throws NullPointerException instead of being injected.
    CityContract.View2 provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CityContract.View2> create(SelectCityModule module) {  
    return new SelectCityModule_ProvideViewFactory(module);
  }
}
