/*
 * Component interface that injects PersonFragment, with PersonModule supplying the view and
 * AppComponent supplying shared dependencies.
 */
package com.zalterix.fszl.module.userinfo.editinfo;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@Component(
    modules = {PersonModule.class},
    dependencies = {AppComponent.class}
)
@ActivityScope
public interface PersonInjector {
    void inject(PersonFragment fragment);
}
