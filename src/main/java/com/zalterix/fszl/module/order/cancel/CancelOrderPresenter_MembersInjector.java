/*
 * Completes injection of a CancelOrderPresenter by passing it, together with a SchedulerProvider
 * provider, to FragmentMembersInjector.injectUserManager.
 */
package com.zalterix.fszl.module.order.cancel;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelOrderPresenter_MembersInjector
    implements MembersInjector<CancelOrderPresenter> {
  private final Provider<SchedulerProvider> utilsProvider;

  public CancelOrderPresenter_MembersInjector(Provider<SchedulerProvider> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<CancelOrderPresenter> create(
      Provider<SchedulerProvider> utilsProvider) {
    return new CancelOrderPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(CancelOrderPresenter instance) {
    // A null instance is rejected with a NullPointerException before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectUserManager(instance, utilsProvider);
  }
}
