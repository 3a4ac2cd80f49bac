/*
 * Factory for the AccountApi binding. Each get() takes a SchedulerProvider from utilsProvider and
 * passes it to AppModule.provideTripApi, and a null result throws NullPointerException. No value
 * is cached here.
 */
package com.zalterix.fszl.common;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.network.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTripApiFactory implements Factory {

    private final AppModule module;

    private final Provider<SchedulerProvider> utilsProvider;

    public AppModule_ProvideTripApiFactory(AppModule module, Provider<SchedulerProvider> utilsProvider) {

        // The asserts run only with assertions enabled; otherwise a null argument is stored and
        // fails at the first get().
        assert module != null;
        this.module = module;
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;

    }

    public AccountApi provideTripApi() {

        return Preconditions.checkNotNull(module.provideTripApi(utilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns this class typed as Factory<AccountApi>, while get() returns Object because the
     * class implements the raw Factory type.
     */
    public static Factory<AccountApi> create(AppModule module, Provider<SchedulerProvider> utilsProvider) {

        return new AppModule_ProvideTripApiFactory(module, utilsProvider);

    }

    @Override
    public Object get() {

        return provideTripApi();

    }
}
