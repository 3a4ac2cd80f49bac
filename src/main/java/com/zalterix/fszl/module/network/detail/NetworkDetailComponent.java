/*
 * Declares the activity-scoped component that builds from NetworkDetailModule plus AppComponent
 * and injects NetworkDetailActivity.
 */
package com.zalterix.fszl.module.network.detail;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = NetworkDetailModule.class,
        dependencies = AppComponent.class)
public interface NetworkDetailComponent {

    void inject(NetworkDetailActivity networkDetailActivity);

}
