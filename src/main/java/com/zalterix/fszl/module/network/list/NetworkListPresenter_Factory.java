/*
 * Builds a NetworkListPresenter on each get. It pulls the view, repository and location provider
 * from their providers, calls the constructor, then runs the members injector on the new instance
 * before returning it. Nothing is cached, so every get returns a new presenter with freshly
 * fetched dependencies. The constructor's null checks are asserts, which take effect only when
 * assertions are enabled.
 */
package com.zalterix.fszl.module.network.list;

import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NetworkListPresenter_Factory
    implements Factory<NetworkListPresenter> {
  private final MembersInjector<NetworkListPresenter> membersInjector;

  private final Provider<NetworkListContract.View2> viewProvider;

  private final Provider<DataRepositoryImpl> networkRepositoryProvider;

  private final Provider<LocationProvider> locationRepositoryProvider;

  public NetworkListPresenter_Factory(
      MembersInjector<NetworkListPresenter> membersInjector,
      Provider<NetworkListContract.View2> viewProvider,
      Provider<DataRepositoryImpl> networkRepositoryProvider,
      Provider<LocationProvider> locationRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert networkRepositoryProvider != null;
    this.networkRepositoryProvider = networkRepositoryProvider;
    assert locationRepositoryProvider != null;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public NetworkListPresenter get() {
    // Constructor injection happens first and members injection second, so injected members are
    // set only after the constructor has run, and the constructor cannot rely on them.
    return MembersInjectors.injectMembers(
        membersInjector,
        new NetworkListPresenter(viewProvider.get(), networkRepositoryProvider.get(), locationRepositoryProvider.get()));
  }

  /**
   * Static entry point the component uses to wire this factory.
   */
  public static Factory<NetworkListPresenter> create(
      MembersInjector<NetworkListPresenter> membersInjector,
      Provider<NetworkListContract.View2> viewProvider,
      Provider<DataRepositoryImpl> networkRepositoryProvider,
      Provider<LocationProvider> locationRepositoryProvider) {
    return new NetworkListPresenter_Factory(
        membersInjector, viewProvider, networkRepositoryProvider, locationRepositoryProvider);
  }
}
