/*
 * Declares the Dagger component for the feedback list, which uses FeedbackListModule and
 * AppComponent to inject a FeedbackListFragment.
 */
package com.zalterix.fszl.module.custom.feedbacklist;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = FeedbackListModule.class,
        dependencies = AppComponent.class
)
public interface FeedbackListComponent {
    void inject(FeedbackListFragment feedbackFragment);
}
