/*
 * Completes a constructed LicensePresenter by handing it and the scheduler provider to
 * FragmentMembersInjector.injectUserManager.
 */
package com.zalterix.fszl.module.verify.license;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicensePresenter_MembersInjector implements MembersInjector<LicensePresenter> {
  private final Provider<SchedulerProvider> schedulersProvider;

  public LicensePresenter_MembersInjector(Provider<SchedulerProvider> schedulersProvider) {
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<LicensePresenter> create(
      Provider<SchedulerProvider> schedulersProvider) {
    return new LicensePresenter_MembersInjector(schedulersProvider);
  }

  @Override
  public void injectMembers(LicensePresenter instance) {
    // A null presenter throws NullPointerException before the provider is touched;
    // LicensePresenter_Factory calls this right after the constructor.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectUserManager(instance, schedulersProvider);
  }
}
