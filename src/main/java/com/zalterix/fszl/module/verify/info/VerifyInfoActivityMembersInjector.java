/*
 * Fills the injected members of a VerifyInfoActivity. injectMembers first passes the scheduler
 * provider to AppMembersInjector.injectUserManager for the inherited members, then takes the
 * presenter from presenterProvider. VerifyInfoComponentImpl creates one of these and calls it from
 * inject.
 */
package com.zalterix.fszl.module.verify.info;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyInfoActivityMembersInjector
    implements MembersInjector<VerifyInfoActivity> {
  private final Provider<SchedulerProvider> utilsProvider;

  private final Provider<VerifyInfoPresenter> presenterProvider;

  public VerifyInfoActivityMembersInjector(
      Provider<SchedulerProvider> utilsProvider, Provider<VerifyInfoPresenter> presenterProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyInfoActivity> create(
      Provider<SchedulerProvider> utilsProvider, Provider<VerifyInfoPresenter> presenterProvider) {
    return new VerifyInfoActivityMembersInjector(utilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VerifyInfoActivity instance) {
    // A null activity is rejected before any member is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppMembersInjector.injectUserManager(instance, utilsProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and skips the inherited-member step that injectMembers performs.
   */
  public static void injectPresenter(
      VerifyInfoActivity instance, Provider<VerifyInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
