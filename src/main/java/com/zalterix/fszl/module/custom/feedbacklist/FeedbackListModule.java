/*
 * Holds the list view given at construction and supplies it to Dagger wherever a
 * FeedbackListContract.View2 is needed.
 */
package com.zalterix.fszl.module.custom.feedbacklist;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedbackListModule {

    private FeedbackListContract.View2 view;

    public FeedbackListModule(FeedbackListContract.View2 view) {
        this.view = view;
    }

    @Provides
    FeedbackListContract.View2 provideView() {
        return view;
    }
}
