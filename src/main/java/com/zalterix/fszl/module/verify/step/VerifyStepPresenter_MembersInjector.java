/*
 * Completes a presenter after construction by passing the scheduler provider to the shared
 * injector, and that call is its only work.
 */
package com.zalterix.fszl.module.verify.step;

import dagger.MembersInjector;

import javax.inject.Provider;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

public final class VerifyStepPresenter_MembersInjector implements MembersInjector<VerifyStepPresenter> {
  private final Provider<SchedulerProvider> utilsProvider;

  public VerifyStepPresenter_MembersInjector(Provider<SchedulerProvider> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<VerifyStepPresenter> create(Provider<SchedulerProvider> utilsProvider) {
    return new VerifyStepPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(VerifyStepPresenter instance) {
    // A null presenter is rejected before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider, not a value, is passed, so the shared injector decides when get runs.
    FragmentMembersInjector.injectUserManager(instance, utilsProvider);
  }
}
