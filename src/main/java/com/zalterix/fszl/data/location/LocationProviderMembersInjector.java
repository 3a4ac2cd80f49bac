/*
 * Fills LocationProvider's field-injected prefs from a provider. LocationProviderFactory calls it
 * right after construction, and a null instance is rejected with NullPointerException.
 */
package com.zalterix.fszl.data.location;

import anda.travel.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationProviderMembersInjector implements MembersInjector<LocationProvider> {
    private final Provider<SchedulerProvider> prefsProvider;

    public LocationProviderMembersInjector(Provider<SchedulerProvider> prefsProvider) {
        assert prefsProvider != null;
        this.prefsProvider = prefsProvider;
    }

    public static MembersInjector<LocationProvider> create(Provider<SchedulerProvider> prefsProvider) {
        return new LocationProviderMembersInjector(prefsProvider);
    }

    @Override
    public void injectMembers(LocationProvider instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call reads the provider again, so the provider's scoping decides whether instances
        // share one SchedulerProvider.
        instance.prefs = prefsProvider.get();
    }
}
