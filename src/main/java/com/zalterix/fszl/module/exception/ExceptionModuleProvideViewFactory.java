/*
 * Dagger factory that returns the ViewContract held by ExceptionModule and rejects a null result.
 */
package com.zalterix.fszl.module.exception;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExceptionModuleProvideViewFactory implements Factory {
    private final ExceptionModule module;

    public ExceptionModuleProvideViewFactory(ExceptionModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideView();
    }

    public ExceptionContract.ViewContract provideView() {
        // A module built with a null view makes get throw NullPointerException with this message
        // while the presenter is being created.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExceptionContract.ViewContract> create(ExceptionModule module) {
        return new ExceptionModuleProvideViewFactory(module);
    }
}
