/*
 * Sets the fragment's presenter field from a provider. The instance method rejects a null fragment
 * with NullPointerException, while the static overload makes the same assignment without that
 * check. Each call takes a fresh value from the provider, so with the component's uncached
 * presenter factory every injection builds a new presenter.
 */
package com.zalterix.fszl.module.network.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkListFragment_MembersInjector
    implements MembersInjector<NetworkListFragment> {
  private final Provider<NetworkListPresenter> presenterProvider;

  public NetworkListFragment_MembersInjector(Provider<NetworkListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NetworkListFragment> create(
      Provider<NetworkListPresenter> presenterProvider) {
    return new NetworkListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NetworkListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectMembers(
      NetworkListFragment instance, Provider<NetworkListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
