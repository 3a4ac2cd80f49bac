/*
 * Hands the view given at construction to the component, where it becomes the presenter's view.
 */
package com.zalterix.fszl.module.network.list;

import dagger.Module;
import dagger.Provides;

@Module
public class NetworkListModule {

    private NetworkListContract.View2 adapterView;

    public NetworkListModule(NetworkListContract.View2 view2) {
        this.adapterView = view2;
    }

    @Provides
    NetworkListContract.View2 provideAdapterView() {
        return adapterView;
    }
}
