/*
 * Dagger factory that builds a DataRepository by pulling a local data source, a remote data source
 * and a scheduler provider from their providers and passing them straight to the constructor. It
 * keeps no instance, so each get() call yields a new repository with freshly provided
 * dependencies.
 */
package com.zalterix.fszl.data.source;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.data.source.local.UserLocalDataSource;
import com.zalterix.fszl.data.source.remote.UserRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<DataRepository> {
    private final Provider<UserLocalDataSource> localProvider;
    private final Provider<UserRemoteDataSource> remoteProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public RepositoryFactory(Provider<UserLocalDataSource> localProvider,
                             Provider<UserRemoteDataSource> remoteProvider,
                             Provider<SchedulerProvider> schedulerProvider) {
        // Asserts run only with assertions enabled, so a null provider otherwise shows up as a
        // NullPointerException in get().
        assert localProvider != null;
        this.localProvider = localProvider;
        assert remoteProvider != null;
        this.remoteProvider = remoteProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public DataRepository get() {
        return new DataRepository(localProvider.get(), remoteProvider.get(), schedulerProvider.get());
    }

    public static Factory<DataRepository> create(Provider<UserLocalDataSource> localProvider,
                                                 Provider<UserRemoteDataSource> remoteProvider,
                                                 Provider<SchedulerProvider> schedulerProvider) {
        return new RepositoryFactory(localProvider, remoteProvider, schedulerProvider);
    }
}
