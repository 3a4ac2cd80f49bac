/*
 * Declares the injector for SelectNetworkFragment, combining SelectNetworkModule with services
 * exported by AppComponent under activity scope.
 */
package com.zalterix.fszl.module.network.selectnetwork;

import anda.travel.scope.ActivityScope;
import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@Component(modules = {SelectNetworkModule.class},
        dependencies = {AppComponent.class})
@ActivityScope public interface SelectNetworkComponent {
    void inject(SelectNetworkFragment networkFragment);
}
