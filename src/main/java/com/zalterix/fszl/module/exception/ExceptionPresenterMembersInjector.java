/*
 * Fills an ExceptionPresenter's injectable members after construction by passing the scheduler
 * provider to FragmentMembersInjector.injectUserManager.
 */
package com.zalterix.fszl.module.exception;

import dagger.MembersInjector;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import javax.inject.Provider;

public final class ExceptionPresenterMembersInjector implements MembersInjector<ExceptionPresenter> {

    private final Provider<SchedulerProvider> utilsProvider;

    public ExceptionPresenterMembersInjector(Provider<SchedulerProvider> utilsProvider) {
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
    }

    public static MembersInjector<ExceptionPresenter> create(Provider<SchedulerProvider> utilsProvider) {
        return new ExceptionPresenterMembersInjector(utilsProvider);
    }

    @Override
    public void injectMembers(ExceptionPresenter instance) {
        // A null instance is rejected here with an explicit message instead of failing inside the
        // helper call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentMembersInjector.injectUserManager(instance, utilsProvider);
    }

}
