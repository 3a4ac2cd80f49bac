/*
 * Sets the fragment's presenter field from a provider. This is done either through an instance
 * built around that provider or through the static helper that takes the provider on each call.
 */
package com.zalterix.fszl.module.wallet.invoice.invoiceinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceInfoFragment_MembersInjector implements MembersInjector<InvoiceInfoFragment> {
  private final Provider<InvoiceInfoPresenterImpl> presenterProvider;

  public InvoiceInfoFragment_MembersInjector(
      Provider<InvoiceInfoPresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvoiceInfoFragment> create(
      Provider<InvoiceInfoPresenterImpl> presenterProvider) {
    return new InvoiceInfoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvoiceInfoFragment instance) {
    // A null fragment is rejected with NullPointerException here. The static injectMembers below
    // has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectMembers(
      InvoiceInfoFragment instance, Provider<InvoiceInfoPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
