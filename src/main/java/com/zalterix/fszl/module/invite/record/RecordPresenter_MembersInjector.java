/*
 * Sets RecordPresenter's injected fields. After a null check it runs
 * FragmentMembersInjector.injectUserManager with the utils provider, then assigns utils from a
 * fresh get(). injectUtils performs only that assignment.
 */
package com.zalterix.fszl.module.invite.record;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

public final class RecordPresenter_MembersInjector implements dagger.MembersInjector<RecordPresenter> {

    private final javax.inject.Provider<SchedulerProvider> utilsProvider;

    public RecordPresenter_MembersInjector(javax.inject.Provider<SchedulerProvider> utilsProvider) {
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public void injectMembers(RecordPresenter instance) {
        // Throws before any provider is called, so a null instance never triggers a lookup.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentMembersInjector.injectUserManager(instance, utilsProvider);
        instance.utils = utilsProvider.get();
    }

    public static dagger.MembersInjector<RecordPresenter> create(javax.inject.Provider<SchedulerProvider> utilsProvider) {
        return new RecordPresenter_MembersInjector(utilsProvider);
    }

    public static void injectUtils(RecordPresenter instance, javax.inject.Provider<SchedulerProvider> utilsProvider) {
        instance.utils = utilsProvider.get();
    }
}
