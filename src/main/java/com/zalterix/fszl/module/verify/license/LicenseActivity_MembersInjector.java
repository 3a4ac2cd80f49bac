/*
 * Fills LicenseActivity's injected members. It hands the activity and the scheduler provider to
 * AppMembersInjector.injectUserManager, then sets presenter from its provider.
 */
package com.zalterix.fszl.module.verify.license;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicenseActivity_MembersInjector
    implements MembersInjector<LicenseActivity> {
  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<LicensePresenter> presenterProvider;

  public LicenseActivity_MembersInjector(
      Provider<SchedulerProvider> schedulersProvider, Provider<LicensePresenter> presenterProvider) {
    // Assertions run only when enabled, so otherwise a null provider surfaces later, at the first
    // get.
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LicenseActivity> create(
      Provider<SchedulerProvider> schedulersProvider, Provider<LicensePresenter> presenterProvider) {
    return new LicenseActivity_MembersInjector(schedulersProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LicenseActivity instance) {
    // A null activity fails with NullPointerException before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppMembersInjector.injectUserManager(instance, schedulersProvider);
    // The provider is asked again on each injection; with LicensePresenter_Factory behind it, each
    // call builds a new presenter.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and skips the scheduler step of injectMembers.
   */
  public static void injectPresenter(LicenseActivity instance, Provider<LicensePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
