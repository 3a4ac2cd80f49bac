/*
 * Fills HomeMapPresenter's injectable members by passing the SchedulerProvider provider to
 * FragmentMembersInjector.injectUserManager; HomeMapPresenterFactory runs it right after
 * constructing each presenter.
 */
package com.zalterix.fszl.module.home.homemap;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMapPresenterMembersInjector implements MembersInjector<HomeMapPresenter> {
  private final Provider<SchedulerProvider> utilsProvider;

  public HomeMapPresenterMembersInjector(Provider<SchedulerProvider> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<HomeMapPresenter> create(Provider<SchedulerProvider> utilsProvider) {
    return new HomeMapPresenterMembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(HomeMapPresenter instance) {
    // A null presenter is rejected with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectUserManager(instance, utilsProvider);
  }
}
