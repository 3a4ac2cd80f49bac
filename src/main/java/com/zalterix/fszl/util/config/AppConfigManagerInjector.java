/*
 * Dagger members injector for AppConfigManager. It keeps a provider, and each injectMembers call
 * sets the manager's prefs field from provider.get(); create is a factory for it.
 */
package com.zalterix.fszl.util.config;

import anda.travel.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppConfigManagerInjector implements MembersInjector<AppConfigManager> {
    private final Provider<SchedulerProvider> prefsProvider;

    public AppConfigManagerInjector(Provider<SchedulerProvider> prefsProvider) {
        // The assert runs only with assertions enabled; otherwise a null provider surfaces at the
        // first injection.
        assert prefsProvider != null;
        this.prefsProvider = prefsProvider;
    }

    public static MembersInjector<AppConfigManager> create(Provider<SchedulerProvider> prefsProvider) {
        return new AppConfigManagerInjector(prefsProvider);
    }

    @Override
    public void injectMembers(AppConfigManager instance) {
        // A null instance fails at once with a clear message rather than on the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.prefs = prefsProvider.get();
    }
}
