/*
 * Hands the fragment, passed in as its View2, to Dagger so that CancelOrderPresenter receives it
 * through its constructor.
 */
package com.zalterix.fszl.module.order.cancel;

import dagger.Module;
import dagger.Provides;

@Module
public class CancelOrderModule {


    private final CancelOrderContract.View2 view;

    public CancelOrderModule(CancelOrderContract.View2 view) {
        this.view = view;
    }

    @Provides
    public CancelOrderContract.View2 provideView() {
        return view;
    }
}
