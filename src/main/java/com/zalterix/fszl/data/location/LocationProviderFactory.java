/*
 * Dagger factory for LocationProvider: each get() builds a new instance from the current Context
 * provider value, then passes it through the members injector so the prefs field is filled before
 * the instance is returned.
 */
package com.zalterix.fszl.data.location;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LocationProviderFactory implements Factory<LocationProvider> {
    private final MembersInjector<LocationProvider> membersInjector;

    private final Provider<Context> contextProvider;

    public LocationProviderFactory(MembersInjector<LocationProvider> membersInjector,
                                   Provider<Context> contextProvider) {
        // These asserts run only with assertions enabled; otherwise a null provider fails later,
        // inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public LocationProvider get() {
        return MembersInjectors.injectMembers(membersInjector, new LocationProvider(contextProvider.get()));
    }

    public static Factory<LocationProvider> create(MembersInjector<LocationProvider> membersInjector,
                                                   Provider<Context> contextProvider) {
        return new LocationProviderFactory(membersInjector, contextProvider);
    }
}
