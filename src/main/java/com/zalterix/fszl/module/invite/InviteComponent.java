/*
 * Declares an ActivityScope component that depends on AppComponent, uses InviteModule and injects
 * an InviteActivity.
 */
package com.zalterix.fszl.module.invite;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@Component(
  modules = {InviteModule.class},
  dependencies = AppComponent.class
)
@ActivityScope
public interface InviteComponent {
  void inject(InviteActivity activity);
}
