/*
 * Fills the presenter's injected fields after construction by passing the instance and the
 * SchedulerProvider provider to FragmentMembersInjector.injectUserManager.
 */
package com.zalterix.fszl.module.wallet.invoice.invoiceinfo;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceInfoPresenterImpl_MembersInjector
    implements MembersInjector<InvoiceInfoPresenterImpl> {
  private final Provider<SchedulerProvider> utilsProvider;

  public InvoiceInfoPresenterImpl_MembersInjector(
      Provider<SchedulerProvider> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<InvoiceInfoPresenterImpl> create(
      Provider<SchedulerProvider> utilsProvider) {
    return new InvoiceInfoPresenterImpl_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(InvoiceInfoPresenterImpl instance) {
    // A null presenter throws NullPointerException before the helper is reached. The presenter
    // factory runs this on every instance it builds.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectUserManager(instance, utilsProvider);
  }
}
