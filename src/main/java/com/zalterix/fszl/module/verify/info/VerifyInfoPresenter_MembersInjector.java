/*
 * Completes a VerifyInfoPresenter after construction by passing the scheduler provider to
 * FragmentMembersInjector.injectUserManager. VerifyInfoPresenter_Factory runs it on every
 * presenter it creates, and a null presenter is rejected with NullPointerException first.
 */
package com.zalterix.fszl.module.verify.info;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyInfoPresenter_MembersInjector
    implements MembersInjector<VerifyInfoPresenter> {
  private final Provider<SchedulerProvider> utilsProvider;

  public VerifyInfoPresenter_MembersInjector(Provider<SchedulerProvider> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<VerifyInfoPresenter> create(
      Provider<SchedulerProvider> utilsProvider) {
    return new VerifyInfoPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(VerifyInfoPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectUserManager(instance, utilsProvider);
  }
}
