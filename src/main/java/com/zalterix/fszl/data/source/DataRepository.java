/*
 * Adds no behaviour: its injectable constructor passes the local and remote user data sources and
 * the scheduler provider unchanged to the repository2 DataRepository superclass.
 */
package com.zalterix.fszl.data.source;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.data.source.local.UserLocalDataSource;
import com.zalterix.fszl.data.source.remote.UserRemoteDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 即 {@link com.zalterix.fszl.data.repository2.DataRepository}（应用组件以此包名引用）
 */
@Singleton
public class DataRepository extends com.zalterix.fszl.data.repository2.DataRepository {

    @Inject
    public DataRepository(UserLocalDataSource local, UserRemoteDataSource remote, SchedulerProvider schedulerProvider) {
        super(local, remote, schedulerProvider);
    }
}
