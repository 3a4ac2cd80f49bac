/*
 * Fills HomeOrderFragment's presenter field from a provider. This is done either through an
 * instance that holds the provider or through the static injectPresenter.
 */
package com.zalterix.fszl.module.order.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeOrderFragment_MembersInjector implements MembersInjector<HomeOrderFragment> {
  private final Provider<HomeOrderPresenter> presenterProvider;

  public HomeOrderFragment_MembersInjector(Provider<HomeOrderPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeOrderFragment> create(Provider<HomeOrderPresenter> presenterProvider) {
    return new HomeOrderFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeOrderFragment instance) {
    // Null targets fail with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh value from the provider. With the component's presenter factory,
    // that is a new presenter every time.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this has no explicit null check, so a null instance fails when the field
   * is assigned.
   */
  public static void injectPresenter(HomeOrderFragment instance, Provider<HomeOrderPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
