package com.zalterix.fszl.module.exception;

import a.e;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import javax.b.c;

public final class ExceptionPresenterMembersInjector implements e<ExceptionPresenter> {

    private final c<SchedulerProvider> utilsProvider;

    public ExceptionPresenterMembersInjector(c<SchedulerProvider> utilsProvider) {
        // Checked only when assertions are enabled. Otherwise a null provider surfaces on the
        // first injection.
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
    }

    public static e<ExceptionPresenter> create(c<SchedulerProvider> utilsProvider) {
        return new ExceptionPresenterMembersInjector(utilsProvider);
    }

    /**
     * Rejects a null instance with an explicit message. It then passes the provider itself, not a
     * resolved value, to FragmentMembersInjector.
     */
    @Override
    public void a(ExceptionPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentMembersInjector.injectUserManager(instance, utilsProvider);
    }

}
