/*
 * Hands the screen's view, given at construction, to the graph so that the presenter can receive
 * it.
 */
package com.zalterix.fszl.module.verify.step;

import dagger.Module;
import dagger.Provides;

@Module
public class VerifyStepModule {
    private final VerifyStepContract.View2 view;

    public VerifyStepModule(VerifyStepContract.View2 view) {
        this.view = view;
    }

    @Provides
    public VerifyStepContract.View2 provideView() {
        return view;
    }
}
