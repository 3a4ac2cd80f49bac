/*
 * Dagger component over AppComponent and CarKeyModule whose single inject method fills a
 * CarKeyFragment's injected presenter.
 */
package com.zalterix.fszl.module.order.carkey;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = CarKeyModule.class)
@ActivityScope
public interface CarKeyComponent {

    void inject(CarKeyFragment checkFragment);

}
