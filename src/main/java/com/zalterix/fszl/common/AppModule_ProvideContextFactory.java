/*
 * Dagger factory for the Context binding. Each get() calls AppModule.provideContext and rejects a
 * null result with a NullPointerException carrying the message.
 */
package com.zalterix.fszl.common;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContextFactory implements Factory {

    private final AppModule module;

    public AppModule_ProvideContextFactory(AppModule module) {
        // assert runs only with assertions enabled; otherwise a null module is stored and fails on
        // the first get().
        assert module != null;
        this.module = module;
    }

    public Context provideContext() {
        return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(AppModule module) {
        return new AppModule_ProvideContextFactory(module);
    }

    @Override
    public Object get() {
        return provideContext();
    }
}
