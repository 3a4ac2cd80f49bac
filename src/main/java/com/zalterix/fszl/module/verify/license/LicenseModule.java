/*
 * Supplies the activity passed at construction as the graph's LicenseContract.View2; provideView
 * returns that same instance on every call.
 */
package com.zalterix.fszl.module.verify.license;

import dagger.Module;
import dagger.Provides;

/**
 * Description 提供view 的module
 */
@Module
public class LicenseModule {

    private final LicenseContract.View2 view;

    public LicenseModule(LicenseContract.View2 view) {
        this.view = view;
    }

    @Provides
    public LicenseContract.View2 provideView() {
        return view;
    }
}
