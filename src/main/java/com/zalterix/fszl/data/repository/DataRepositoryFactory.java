/*
 * Dagger-style factory that builds a DataRepositoryImpl from two providers. Each get() call pulls
 * one CommonApi and one LocationProvider and returns a new instance.
 */
package com.zalterix.fszl.data.repository;

import dagger.internal.Factory;

import com.zalterix.fszl.network.CommonApi;
import com.zalterix.fszl.data.location.LocationProvider;

import javax.inject.Provider;

public final class DataRepositoryFactory implements Factory {
    private final Provider<CommonApi> apiServiceProvider;

    private final Provider<LocationProvider> localDataSourceProvider;

    @Override
    public Object get() {
        return createRepository();
    }

    public DataRepositoryFactory(Provider<CommonApi> apiServiceProvider, Provider<LocationProvider> localDataSourceProvider) {
        // These checks run only when JVM assertions are enabled. Otherwise a null provider fails
        // later, inside createRepository.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert localDataSourceProvider != null;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    public DataRepositoryImpl createRepository() {
        return new DataRepositoryImpl(
                apiServiceProvider.get(),
                localDataSourceProvider.get());
    }

    /**
     * Static entry point that wraps the given providers in a new factory, typed as a Factory of
     * DataRepositoryImpl.
     */
    public static Factory<DataRepositoryImpl> createRepository(Provider<CommonApi> apiServiceProvider,
                                               Provider<LocationProvider> localDataSourceProvider) {
        return new DataRepositoryFactory(apiServiceProvider, localDataSourceProvider);
    }
}
