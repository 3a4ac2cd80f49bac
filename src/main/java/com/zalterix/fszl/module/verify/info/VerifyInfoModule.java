/*
 * Holds the view passed in at construction and provides it as View2, so the presenter is built
 * around the current activity.
 */
package com.zalterix.fszl.module.verify.info;

import dagger.Module;
import dagger.Provides;

@Module
public class VerifyInfoModule {

    private final VerifyInfoContract.View2 view;

    public VerifyInfoModule(VerifyInfoContract.View2 view) {
        this.view = view;
    }

    @Provides
    public VerifyInfoContract.View2 provideView() {
        return view;
    }
}
