/*
 * Declares the graph that injects LoginFragment from LoginModule and the values exported by
 * AppComponent.
 */
package com.zalterix.fszl.module.login;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@Component(
  modules = {LoginModule.class},
  dependencies = {AppComponent.class}
)
@ActivityScope
public interface LoginComponent {
    void inject(LoginFragment loginActivity);
}
