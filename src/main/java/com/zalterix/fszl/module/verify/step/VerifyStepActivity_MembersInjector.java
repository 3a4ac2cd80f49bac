/*
 * Fills the verify-step activity's injected members. It passes the scheduler provider to the
 * shared app injector, then sets the presenter from its provider. The asserts check both providers
 * for null only when assertions are enabled.
 */
package com.zalterix.fszl.module.verify.step;

import dagger.MembersInjector;

import javax.inject.Provider;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppMembersInjector;

public final class VerifyStepActivity_MembersInjector implements MembersInjector<VerifyStepActivity> {
  private final Provider<SchedulerProvider> utilsProvider;

  private final Provider<VerifyStepPresenter> presenterProvider;

  public VerifyStepActivity_MembersInjector(Provider<SchedulerProvider> utilsProvider, Provider<VerifyStepPresenter> presenterProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyStepActivity> create(Provider<SchedulerProvider> utilsProvider, Provider<VerifyStepPresenter> presenterProvider) {
    return new VerifyStepActivity_MembersInjector(utilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VerifyStepActivity instance) {
    // A null instance is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a resolved value, so the shared injector decides when to
    // call get.
    AppMembersInjector.injectUserManager(instance, utilsProvider);
    // Each injection calls get, and the presenter factory builds a new presenter every time, so
    // two injections give two presenters.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter, without the null check or the app injector.
   */
  public static void injectPresenter(VerifyStepActivity instance, Provider<VerifyStepPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
