/*
 * Injects an ExceptionResultActivity. injectMembers() first lets
 * AppMembersInjector.injectUserManager fill the inherited members from the scheduler provider,
 * then sets repository from its own provider. injectRepository() is a static alternative that sets
 * repository alone.
 */
package com.zalterix.fszl.module.exception.result;

import dagger.MembersInjector;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppMembersInjector;
import com.zalterix.fszl.data.order.OrderServiceImpl;

import javax.inject.Provider;

public final class ExceptionResultActivityMembersInjector implements MembersInjector<ExceptionResultActivity> {
    private final Provider<SchedulerProvider> utilsProvider;

    private final Provider<OrderServiceImpl> repositoryProvider;

    public ExceptionResultActivityMembersInjector(
            Provider<SchedulerProvider> utilsProvider,
            Provider<OrderServiceImpl> repositoryProvider) {
        // These assert statements reject null providers only when Java assertions are enabled, so
        // in other runs a null provider is stored without error.
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<ExceptionResultActivity> create(
            Provider<SchedulerProvider> utilsProvider,
            Provider<OrderServiceImpl> repositoryProvider) {
        return new ExceptionResultActivityMembersInjector(utilsProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(ExceptionResultActivity instance) {
        // An explicit null check gives a clear message before any member is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        AppMembersInjector.injectUserManager(instance, utilsProvider);
        // The provider is called once per injection, so the activity keeps whatever instance the
        // provider returns at that moment.
        instance.repository = repositoryProvider.get();
    }

    /**
     * Sets only repository and skips the base-class fields that injectMembers() also fills.
     */
    public static void injectRepository(
            ExceptionResultActivity instance, Provider<OrderServiceImpl> repositoryProvider) {
        instance.repository = repositoryProvider.get();
    }
}
