/*
 * Declares the Dagger component that injects a MenuFragment from MenuModule and AppComponent
 * bindings.
 */
package com.zalterix.fszl.module.home.menu;

import anda.travel.di.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

@ActivityScope
@dagger.Component(modules = MenuModule.class, dependencies = AppComponent.class)
public interface MenuComponent {
    void inject(MenuFragment fragment);
}
