/*
 * Builds a new HomeMapPresenter on every get: it reads the view, repository and location provider
 * from their providers, calls the constructor, and then runs the members injector on the instance
 * before returning it. DaggerHomeMapComponent creates one such factory and passes it to the
 * fragment injector, so each fragment injection constructs a fresh presenter.
 */
package com.zalterix.fszl.module.home.homemap;

import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeMapPresenterFactory implements Factory<HomeMapPresenter> {
  private final MembersInjector<HomeMapPresenter> membersInjector;

  private final Provider<HomeMapContract.View2> viewProvider;

  private final Provider<DataRepositoryImpl> remoteRepositoryProvider;

  private final Provider<LocationProvider> localRepositoryProvider;

  public HomeMapPresenterFactory(
      MembersInjector<HomeMapPresenter> membersInjector,
      Provider<HomeMapContract.View2> viewProvider,
      Provider<DataRepositoryImpl> remoteRepositoryProvider,
      Provider<LocationProvider> localRepositoryProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert remoteRepositoryProvider != null;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    assert localRepositoryProvider != null;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public HomeMapPresenter get() {
    // Construction comes before member injection, so the constructor cannot use injected members;
    // injectMembers returns the same instance it was given, fully injected.
    return MembersInjectors.injectMembers(
        membersInjector,
        new HomeMapPresenter(
            viewProvider.get(),
            remoteRepositoryProvider.get(),
            localRepositoryProvider.get()));
  }

  public static Factory<HomeMapPresenter> create(
      MembersInjector<HomeMapPresenter> membersInjector,
      Provider<HomeMapContract.View2> viewProvider,
      Provider<DataRepositoryImpl> remoteRepositoryProvider,
      Provider<LocationProvider> localRepositoryProvider) {
    return new HomeMapPresenterFactory(
        membersInjector, viewProvider, remoteRepositoryProvider, localRepositoryProvider);
  }
}
