/*
 * Injects the members of a HomePresenter that the constructor does not set. It stores one
 * SchedulerProvider provider and hands it to FragmentMembersInjector.injectUserManager.
 */
package com.zalterix.fszl.module.home;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<SchedulerProvider> appManagerProvider;

  public HomePresenter_MembersInjector(Provider<SchedulerProvider> appManagerProvider) {  
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<HomePresenter> create(Provider<SchedulerProvider> appManagerProvider) {  
      return new HomePresenter_MembersInjector(appManagerProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      FragmentMembersInjector.injectUserManager(instance, appManagerProvider);
  }
}
