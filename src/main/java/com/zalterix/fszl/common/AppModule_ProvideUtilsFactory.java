/*
 * Factory for the SchedulerProvider binding. Each get() takes a Context from contextProvider and
 * passes it to AppModule.provideUtils, and a null result throws NullPointerException. No value is
 * cached here.
 */
package com.zalterix.fszl.common;

import anda.travel.utils.SchedulerProvider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 依赖 {@link Context}
 */
public final class AppModule_ProvideUtilsFactory implements Factory {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvideUtilsFactory(AppModule module, Provider<Context> contextProvider) {
        // The asserts run only with assertions enabled; otherwise a null argument is stored and
        // fails at the first get().
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public SchedulerProvider provideUtils() {
        return Preconditions.checkNotNull(module.provideUtils(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns this class typed as Factory<SchedulerProvider>, while get() returns Object because
     * the class implements the raw Factory type.
     */
    public static Factory<SchedulerProvider> create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvideUtilsFactory(module, contextProvider);
    }

    @Override
    public Object get() {
        return provideUtils();
    }
}
