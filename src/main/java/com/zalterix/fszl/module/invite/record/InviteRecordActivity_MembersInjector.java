/*
 * Fills InviteRecordActivity's injected fields. injectMembers first runs
 * AppMembersInjector.injectUserManager with the utils provider, then sets presenter and utils from
 * their providers. The presenter provider is a RecordPresenter_Factory, so each injection creates
 * a new RecordPresenter. The static helpers each set a single field from a fresh get().
 */
package com.zalterix.fszl.module.invite.record;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppMembersInjector;

public final class InviteRecordActivity_MembersInjector implements dagger.MembersInjector<InviteRecordActivity> {

    private final javax.inject.Provider<SchedulerProvider> utilsProvider;

    private final javax.inject.Provider<RecordPresenter> presenterProvider;

    public InviteRecordActivity_MembersInjector(
            javax.inject.Provider<SchedulerProvider> utilsProvider,
            javax.inject.Provider<RecordPresenter> presenterProvider) {
        // These asserts only run when assertions are enabled; otherwise a null provider fails
        // later, at get().
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<InviteRecordActivity> create(
            javax.inject.Provider<SchedulerProvider> utilsProvider,
            javax.inject.Provider<RecordPresenter> presenterProvider) {
        return new InviteRecordActivity_MembersInjector(utilsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(InviteRecordActivity instance) {
        // A null instance throws before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        AppMembersInjector.injectUserManager(instance, utilsProvider);
        instance.presenter = presenterProvider.get();
        instance.utils = utilsProvider.get();
    }

    public static void injectPresenter(InviteRecordActivity instance, javax.inject.Provider<RecordPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectUtils(InviteRecordActivity instance, javax.inject.Provider<SchedulerProvider> utilsProvider) {
        instance.utils = utilsProvider.get();
    }
}
