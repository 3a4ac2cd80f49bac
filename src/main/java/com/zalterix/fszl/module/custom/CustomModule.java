/*
 * Holds the view given at construction and supplies it to Dagger wherever CustomContract.View is
 * needed, here to CustomPresenter.
 */
package com.zalterix.fszl.module.custom;

import dagger.Module;
import dagger.Provides;

@Module
public class CustomModule {

    private CustomContract.View view;

    public CustomModule(CustomContract.View view) {
        this.view = view;
    }

    @Provides
    CustomContract.View provideView() {
        return view;
    }
}
