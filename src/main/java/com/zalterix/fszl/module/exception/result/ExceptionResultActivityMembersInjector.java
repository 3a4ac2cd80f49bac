package com.zalterix.fszl.module.exception.result;

import a.e;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppMembersInjector;
import com.zalterix.fszl.data.order.OrderServiceImpl;

import javax.b.c;

/**
 * Fills the activity's injected fields: the base fields through AppMembersInjector first, then
 * repository.
 */
public final class ExceptionResultActivityMembersInjector implements e<ExceptionResultActivity> {
    private final c<SchedulerProvider> utilsProvider;

    private final c<OrderServiceImpl> repositoryProvider;

    public ExceptionResultActivityMembersInjector(
            c<SchedulerProvider> utilsProvider,
            c<OrderServiceImpl> repositoryProvider) {
        // Asserts run only when enabled. Without them, a null provider fails on the first
        // injection instead.
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static e<ExceptionResultActivity> create(
            c<SchedulerProvider> utilsProvider,
            c<OrderServiceImpl> repositoryProvider) {
        return new ExceptionResultActivityMembersInjector(utilsProvider, repositoryProvider);
    }

    @Override
    public void a(ExceptionResultActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        AppMembersInjector.injectUserManager(instance, utilsProvider);
        // Calls get() again on each injection. The activity must be injected before showScreenShot
        // reads repository.
        instance.repository = repositoryProvider.get();
    }

    /**
     * Sets only repository and skips the base-class fields that a() also fills.
     */
    public static void injectRepository(
            ExceptionResultActivity instance, c<OrderServiceImpl> repositoryProvider) {
        instance.repository = repositoryProvider.get();
    }
}
