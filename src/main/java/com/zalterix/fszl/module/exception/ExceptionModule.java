/*
 * Dagger module that supplies the fragment passed to its constructor as the screen's ViewContract,
 * for the presenter to use.
 */
package com.zalterix.fszl.module.exception;

import dagger.Module;
import dagger.Provides;

/**
 * 异常上报界面Module
 */
@Module
public class ExceptionModule {
    private ExceptionContract.ViewContract view;

    public ExceptionModule(ExceptionContract.ViewContract view) {
        this.view = view;
    }

    @Provides
    ExceptionContract.ViewContract provideView() {
        return view;
    }
}
