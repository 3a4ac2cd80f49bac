package com.zalterix.fszl.module.custom;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped Dagger component that draws bindings from AppComponent and CustomModule and
 * fills the injected fields of a CustomFragment.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = CustomModule.class)
public interface CustomComponent {
    void inject(CustomFragment fragment);
}
