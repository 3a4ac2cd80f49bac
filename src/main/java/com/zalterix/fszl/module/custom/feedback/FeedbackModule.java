/*
 * Holds the feedback view given at construction and supplies it to Dagger wherever a FeedbackView
 * is required.
 */
package com.zalterix.fszl.module.custom.feedback;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedbackModule {

    private FeedbackContract.FeedbackView view;

    public FeedbackModule(FeedbackContract.FeedbackView view) {
        this.view = view;
    }

    @Provides
    FeedbackContract.FeedbackView provideView() {
        return view;
    }
}
