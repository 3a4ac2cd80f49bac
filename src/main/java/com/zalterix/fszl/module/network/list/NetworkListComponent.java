/*
 * Declares the injector for the network list fragment, which takes its view from NetworkListModule
 * and its shared services from AppComponent.
 */
package com.zalterix.fszl.module.network.list;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = NetworkListModule.class, dependencies = AppComponent.class)
public interface NetworkListComponent {
    void inject(NetworkListFragment fragment);
}
