/*
 * Supplies a SchedulerProvider to a newly built CustomPresenter by passing the provider to
 * FragmentMembersInjector.injectUserManager. CustomPresenter_Factory runs it right after
 * construction.
 */
package com.zalterix.fszl.module.custom;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomPresenter_MembersInjector implements MembersInjector<CustomPresenter> {
  private final Provider<SchedulerProvider> utilsProvider;

  public CustomPresenter_MembersInjector(Provider<SchedulerProvider> utilsProvider) {  
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<CustomPresenter> create(Provider<SchedulerProvider> utilsProvider) {  
      return new CustomPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(CustomPresenter instance) {  
    if (instance == null) {
      // A null presenter is rejected before any injection is attempted.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // The Provider itself is passed on rather than a value taken from it.
      FragmentMembersInjector.injectUserManager(instance, utilsProvider);
  }
}
