/*
 * Fills the package-private @Inject field util of Application from a Provider<SchedulerProvider>.
 * injectMembers rejects a null instance with NullPointerException, while the static injectUtils
 * sets the field without that check.
 */
package com.zalterix.fszl.common;

import anda.travel.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Application_MembersInjector implements MembersInjector<Application> {
    private final Provider<SchedulerProvider> utilsProvider;

    public Application_MembersInjector(Provider<SchedulerProvider> utilsProvider) {
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
    }

    public static MembersInjector<Application> create(Provider<SchedulerProvider> utilsProvider) {
        return new Application_MembersInjector(utilsProvider);
    }

    @Override
    public void injectMembers(Application instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so what is set depends on how the provider is scoped.
        instance.util = utilsProvider.get();
    }

    public static void injectUtils(Application instance, Provider<SchedulerProvider> utilsProvider) {
        instance.util = utilsProvider.get();
    }
}
