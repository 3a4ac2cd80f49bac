/*
 * Sets a HomeMapControlFragment's presenter and utils fields from two providers. injectMembers
 * fills both after a null check, while the static helpers fill one field each without that check.
 * DaggerHomeMapComponent runs it through inject.
 */
package com.zalterix.fszl.module.home.homemap;

import anda.travel.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMapControlFragmentMembersInjector implements MembersInjector<HomeMapControlFragment> {
  private final Provider<HomeMapPresenter> presenterProvider;

  private final Provider<SchedulerProvider> utilsProvider;

  public HomeMapControlFragmentMembersInjector(
      Provider<HomeMapPresenter> presenterProvider, Provider<SchedulerProvider> utilsProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails at the
    // first injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<HomeMapControlFragment> create(
      Provider<HomeMapPresenter> presenterProvider, Provider<SchedulerProvider> utilsProvider) {
    return new HomeMapControlFragmentMembersInjector(presenterProvider, utilsProvider);
  }

  @Override
  public void injectMembers(HomeMapControlFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again; because the presenter provider is not cached, the
    // fragment receives a newly built presenter.
    instance.presenter = presenterProvider.get();
    instance.utils = utilsProvider.get();
  }

  public static void injectPresenter(
      HomeMapControlFragment instance, Provider<HomeMapPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectUtils(
      HomeMapControlFragment instance, Provider<SchedulerProvider> utilsProvider) {
    instance.utils = utilsProvider.get();
  }
}
