/*
 * Provides, through a Dagger module, the CityContract view instance that was passed to its
 * constructor.
 */
package com.zalterix.fszl.module.home.city;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectCityModule {

    private CityContract.View2 view;

    public SelectCityModule(CityContract.View2 view) {
        this.view = view;
    }

    @Provides
    CityContract.View2 provideView() {
        return view;
    }
}
