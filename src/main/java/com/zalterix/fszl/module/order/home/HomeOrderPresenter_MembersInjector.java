/*
 * Completes a constructed HomeOrderPresenter by passing it and the SchedulerProvider source to
 * FragmentMembersInjector.injectUserManager. The component supplies that provider from
 * AppComponent.getUtils().
 */
package com.zalterix.fszl.module.order.home;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeOrderPresenter_MembersInjector
    implements MembersInjector<HomeOrderPresenter> {
  private final Provider<SchedulerProvider> utilsProvider;

  public HomeOrderPresenter_MembersInjector(Provider<SchedulerProvider> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<HomeOrderPresenter> create(Provider<SchedulerProvider> utilsProvider) {
    return new HomeOrderPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(HomeOrderPresenter instance) {
    // Null targets are rejected here, before anything is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectUserManager(instance, utilsProvider);
  }
}
