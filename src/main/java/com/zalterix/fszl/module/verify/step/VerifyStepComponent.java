/*
 * Declares the activity-scoped graph for the verify-step screen, drawing on its module and on the
 * app component.
 */
package com.zalterix.fszl.module.verify.step;

import anda.travel.di.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = VerifyStepModule.class, dependencies = AppComponent.class)
public interface VerifyStepComponent {
    void inject(VerifyStepActivity verifyStepActivity);

}
