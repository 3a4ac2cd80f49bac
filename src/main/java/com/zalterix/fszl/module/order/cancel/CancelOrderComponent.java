/*
 * Dagger component for the cancel screen, built in the fragment's onAttach from the app component
 * and a CancelOrderModule that supplies the view.
 */
package com.zalterix.fszl.module.order.cancel;

import anda.travel.annotation.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = CancelOrderModule.class, dependencies = AppComponent.class)
public interface CancelOrderComponent {
    void inject(CancelOrderFragment fragment);
}
