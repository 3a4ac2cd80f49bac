/*
 * Factory for the CommonApi binding. Each get() takes a SchedulerProvider from utilsProvider and
 * passes it to AppModule.provideUserApi, and a null result throws NullPointerException. No value
 * is cached here.
 */
package com.zalterix.fszl.common;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.network.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserApiFactory implements Factory {

    private final AppModule module;

    private final Provider<SchedulerProvider> utilsProvider;

    public AppModule_ProvideUserApiFactory(AppModule module, Provider<SchedulerProvider> utilsProvider) {

        // The asserts run only with assertions enabled; otherwise a null argument is stored and
        // fails at the first get().
        assert module != null;
        this.module = module;
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;

    }

    public CommonApi provideUserApi() {

        return Preconditions.checkNotNull(
                module.provideUserApi(utilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");

    }

    /**
     * Returns this class typed as Factory<CommonApi>, while get() returns Object because the class
     * implements the raw Factory type.
     */
    public static Factory<CommonApi> create(AppModule module, Provider<SchedulerProvider> utilsProvider) {

        return new AppModule_ProvideUserApiFactory(module, utilsProvider);

    }

    @Override
    public Object get() {

        return provideUserApi();

    }
}
