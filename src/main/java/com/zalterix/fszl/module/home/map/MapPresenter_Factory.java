/*
 * Creates MapPresenter instances. Each get() builds a new presenter from the current view and
 * location provider values and runs member injection on it before returning it. Nothing is cached,
 * so every caller receives a distinct presenter.
 */
package com.zalterix.fszl.module.home.map;

import com.zalterix.fszl.data.location.LocationProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MapPresenter_Factory implements Factory {
  private final MembersInjector<MapPresenter> membersInjector;

  private final Provider<MapContract.View2> viewProvider;

  private final Provider<LocationProvider> repositoryProvider;

  public MapPresenter_Factory(
      MembersInjector<MapPresenter> membersInjector,
      Provider<MapContract.View2> viewProvider,
      Provider<LocationProvider> repositoryProvider) {
    // Asserts check only while JVM assertions are enabled; otherwise a null provider fails at the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public MapPresenter createPresenter() {
    // Constructor injection runs first and member injection second; the presenter is returned only
    // after both.
    return MembersInjectors.injectMembers(
        membersInjector, new MapPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<MapPresenter> create(
      MembersInjector<MapPresenter> membersInjector,
      Provider<MapContract.View2> viewProvider,
      Provider<LocationProvider> repositoryProvider) {
    return new MapPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
