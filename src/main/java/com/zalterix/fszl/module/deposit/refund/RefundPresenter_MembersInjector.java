/*
 * Completes a constructed RefundPresenter by passing it, together with the SchedulerProvider
 * provider, to FragmentMembersInjector.injectUserManager.
 */
package com.zalterix.fszl.module.deposit.refund;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundPresenter_MembersInjector implements MembersInjector<RefundPresenter> {

  private final Provider<SchedulerProvider> utilsProvider;

  public RefundPresenter_MembersInjector(Provider<SchedulerProvider> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<RefundPresenter> create(Provider<SchedulerProvider> utilsProvider) {
    return new RefundPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(RefundPresenter instance) {
    // Null targets are rejected before the shared injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed over, not a resolved value, so injectUserManager decides when
    // get is called.
    FragmentMembersInjector.injectUserManager(instance, utilsProvider);
  }

}
