/*
 * Supplies the detail screen's View2, which is the instance passed to its constructor, for
 * injection into the presenter.
 */
package com.zalterix.fszl.module.network.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class NetworkDetailModule {

    private final NetworkDetailContract.View2 view;

    public NetworkDetailModule(NetworkDetailContract.View2 view) {
        this.view = view;
    }

    @Provides
    public NetworkDetailContract.View2 provideView() {
        return view;
    }

}
