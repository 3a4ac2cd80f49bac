/*
 * Activity-scoped Dagger component that fills a VerifyInfoActivity from AppComponent and
 * VerifyInfoModule.
 */
package com.zalterix.fszl.module.verify.info;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = VerifyInfoModule.class )
public interface VerifyInfoComponent {
    void inject(VerifyInfoActivity activity);
}
