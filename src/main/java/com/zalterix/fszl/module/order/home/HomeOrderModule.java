/*
 * Hands the view given at construction to the graph. HomeOrderFragment passes itself, so the
 * presenter reports to that fragment.
 */
package com.zalterix.fszl.module.order.home;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeOrderModule {
    private final HomeOrderContract.View view;

    public HomeOrderModule(HomeOrderContract.View view) {
        this.view = view;
    }

    @Provides
    public HomeOrderContract.View provideView() {
        return view;
    }
}
