/*
 * Injects the scheduler provider into a PersonPresenter by passing it to
 * FragmentMembersInjector.injectUserManager. PersonComponent builds this with a provider that
 * reads the app component, and PersonPresenter_Factory runs it on each new presenter.
 */
package com.zalterix.fszl.module.userinfo.editinfo;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonPresenter_MembersInjector implements MembersInjector<PersonPresenter> {
  private final Provider<SchedulerProvider> utilsProvider;

  public PersonPresenter_MembersInjector(Provider<SchedulerProvider> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<PersonPresenter> create(Provider<SchedulerProvider> utilsProvider) {
    return new PersonPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(PersonPresenter instance) {
    // A null presenter is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectUserManager(instance, utilsProvider);
  }
}
