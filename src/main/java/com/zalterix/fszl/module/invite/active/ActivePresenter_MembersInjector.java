/*
 * Sets an ActivePresenter's injected members. injectMembers first passes the presenter to
 * FragmentMembersInjector.injectUserManager and then assigns utils from the provider; injectUtils
 * assigns only utils.
 */
package com.zalterix.fszl.module.invite.active;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivePresenter_MembersInjector
    implements MembersInjector<ActivePresenter> {
  private final Provider<SchedulerProvider> utilsProvider;

  public ActivePresenter_MembersInjector(Provider<SchedulerProvider> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<ActivePresenter> create(
      Provider<SchedulerProvider> utilsProvider) {
    return new ActivePresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(ActivePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectUserManager(instance, utilsProvider);
    // Reads the provider afresh on each call; ActivePresenter_Factory relies on this step to fill
    // utils after construction.
    instance.utils = utilsProvider.get();
  }

  public static void injectUtils(
      ActivePresenter instance, Provider<SchedulerProvider> utilsProvider) {
    // Lets a caller set only utils, without the injectUserManager step.
    instance.utils = utilsProvider.get();
  }
}
