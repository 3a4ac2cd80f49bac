/*
 * Completes a constructed RouteInvoicePresenter by passing it and the scheduler provider to
 * FragmentMembersInjector.injectUserManager.
 */
package com.zalterix.fszl.module.wallet.invoice.routeinvoice;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteInvoicePresenter_MembersInjector
        implements MembersInjector<RouteInvoicePresenter> {
  private final Provider<SchedulerProvider> schedulerProvider;

  public RouteInvoicePresenter_MembersInjector(Provider<SchedulerProvider> schedulerProvider) {
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<RouteInvoicePresenter> create(
          Provider<SchedulerProvider> schedulerProvider) {
    return new RouteInvoicePresenter_MembersInjector(schedulerProvider);
  }

  @Override
  public void injectMembers(RouteInvoicePresenter instance) {
    // A null presenter is rejected with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed along, not a resolved SchedulerProvider, so when it is
    // resolved is left to injectUserManager.
    FragmentMembersInjector.injectUserManager(instance, schedulerProvider);
  }
}
