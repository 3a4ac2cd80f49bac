/*
 * Builds a DataRepository for Dagger. It stores three Providers, and each get() asks every
 * provider for an instance and passes them to the constructor in local, remote, scheduler order.
 * get() creates a new repository on every call.
 */
package com.zalterix.fszl.data.repository2;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.data.source.local.UserLocalDataSource;
import com.zalterix.fszl.data.source.remote.UserRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRepository_Factory implements Factory {
    private final Provider<UserLocalDataSource> localProvider;
    private final Provider<UserRemoteDataSource> remoteProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public DataRepository_Factory(
            Provider<UserLocalDataSource> localProvider,
            Provider<UserRemoteDataSource> remoteProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        // assert runs only when assertions are enabled, so by default a null provider is stored
        // and fails later, inside get().
        assert localProvider != null;
        this.localProvider = localProvider;
        assert remoteProvider != null;
        this.remoteProvider = remoteProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public DataRepository get() {
        return new DataRepository(
                localProvider.get(), remoteProvider.get(), schedulerProvider.get());
    }

    /**
     * Static entry point that returns the same factory typed as Factory<DataRepository>, while the
     * class itself implements the raw Factory type.
     */
    public static Factory<DataRepository> create(
            Provider<UserLocalDataSource> localProvider,
            Provider<UserRemoteDataSource> remoteProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        return new DataRepository_Factory(localProvider, remoteProvider, schedulerProvider);
    }
}
