/*
 * Injects an InviteActivity by passing it and the scheduler provider to
 * AppMembersInjector.injectUserManager; DaggerInviteComponent obtains one through create and calls
 * it from inject.
 */
package com.zalterix.fszl.module.invite;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteActivityMembersInjector implements MembersInjector<InviteActivity> {
  private final Provider<SchedulerProvider> utilsProvider;

  public InviteActivityMembersInjector(Provider<SchedulerProvider> utilsProvider) {
    // The assert checks only when assertions are enabled, so otherwise a null provider may be
    // stored unchecked.
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<InviteActivity> create(Provider<SchedulerProvider> utilsProvider) {
    return new InviteActivityMembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(InviteActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppMembersInjector.injectUserManager(instance, utilsProvider);
  }
}
