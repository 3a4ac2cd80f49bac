/*
 * Finishes an already constructed DepositPresenter by handing it and the scheduler provider to
 * FragmentMembersInjector.injectUserManager; create only wraps the provider.
 */
package com.zalterix.fszl.module.deposit;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DepositPresenter_MembersInjector implements MembersInjector<DepositPresenter> {
  private final Provider<SchedulerProvider> managerProvider;

  public DepositPresenter_MembersInjector(Provider<SchedulerProvider> managerProvider) {
    assert managerProvider != null;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<DepositPresenter> create(Provider<SchedulerProvider> managerProvider) {
    return new DepositPresenter_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(DepositPresenter instance) {
    // A null instance fails here with NullPointerException instead of reaching the shared helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    FragmentMembersInjector.injectUserManager(instance, managerProvider);
  }
}
