/*
 * Declares the Dagger component that injects FeedbackFragment in the activity scope, using
 * FeedbackModule and the objects that AppComponent exposes.
 */
package com.zalterix.fszl.module.custom.feedback;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@Component(modules = FeedbackModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface FeedbackComponent {
    void inject(FeedbackFragment feedbackFragment);
}
