/*
 * Holds the View2 given at construction, which onCreate sets to the activity itself, and supplies
 * it so the presenter can be built with its view.
 */
package com.zalterix.fszl.module.order.takephoto;

import dagger.Module;
import dagger.Provides;

@Module
public class TakePhotoModule {
    private final TakePhotoContract.View2 view;

    public TakePhotoModule(TakePhotoContract.View2 view) {
        this.view = view;
    }

    @Provides
    public TakePhotoContract.View2 provideView() {
        return view;
    }
}
