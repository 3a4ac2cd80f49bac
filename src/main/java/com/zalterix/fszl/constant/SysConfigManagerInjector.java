/*
 * Dagger MembersInjector that fills SysConfigManager's prefs field from a Provider. Because it
 * sits in the same package, it can assign that package-private field directly. create and the
 * constructor only store the provider; nothing is read from it until injection runs.
 */
package com.zalterix.fszl.constant;

import anda.travel.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SysConfigManagerInjector implements MembersInjector<SysConfigManager> {
    private final Provider<SchedulerProvider> prefsProvider;

    /**
     * The assert runs only when assertions are enabled. Otherwise a null provider is accepted here
     * and fails later, at injection.
     */
    public SysConfigManagerInjector(Provider<SchedulerProvider> prefsProvider) {
        assert prefsProvider != null;
        this.prefsProvider = prefsProvider;
    }

    public static MembersInjector<SysConfigManager> create(Provider<SchedulerProvider> prefsProvider) {
        return new SysConfigManagerInjector(prefsProvider);
    }

    @Override
    public void injectMembers(SysConfigManager instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get on each injection, so the instance holds whatever the provider returns at that
        // moment.
        instance.prefs = prefsProvider.get();
    }

    /**
     * Unlike injectMembers, this has no null check, so a null instance throws NullPointerException
     * at the field write.
     */
    public static void injectPrefs(SysConfigManager instance, Provider<SchedulerProvider> prefsProvider) {
        instance.prefs = prefsProvider.get();
    }
}
