/*
 * Completes a constructed DepositDetailPresenter by passing it and the scheduler provider to
 * FragmentMembersInjector.injectUserManager. DaggerDepositDetailComponent supplies that provider
 * from the app component's getUtils and gives this injector to the presenter factory.
 */
package com.zalterix.fszl.module.deposit.detail;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DepositDetailPresenter_MembersInjector implements MembersInjector<DepositDetailPresenter> {
  private final Provider<SchedulerProvider> managerProvider;

  public DepositDetailPresenter_MembersInjector(Provider<SchedulerProvider> managerProvider) {
    assert managerProvider != null;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<DepositDetailPresenter> create(
      Provider<SchedulerProvider> managerProvider) {
    return new DepositDetailPresenter_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(DepositDetailPresenter instance) {
    // A null instance is refused with NullPointerException before the shared helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    FragmentMembersInjector.injectUserManager(instance, managerProvider);
  }
}
