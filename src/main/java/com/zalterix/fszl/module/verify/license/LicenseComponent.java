/*
 * Declares this screen's activity-scoped graph, built from LicenseModule and the app-wide
 * AppComponent, with one injection point for LicenseActivity.
 */
package com.zalterix.fszl.module.verify.license;

import anda.travel.di.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = LicenseModule.class, dependencies = AppComponent.class)
public interface LicenseComponent {

    /**
     * 注入activity
     */
    void inject(LicenseActivity activity);
}
