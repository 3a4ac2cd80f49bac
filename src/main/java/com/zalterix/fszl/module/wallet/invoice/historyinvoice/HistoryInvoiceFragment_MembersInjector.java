/*
 * Puts a presenter into HistoryInvoiceFragment's presenter field. The instance method rejects a
 * null fragment and then asks the provider for a value on each call. The static variant does the
 * same without the null check, so a null fragment there fails with a plain NullPointerException on
 * the field write.
 */
package com.zalterix.fszl.module.wallet.invoice.historyinvoice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryInvoiceFragment_MembersInjector implements MembersInjector<HistoryInvoiceFragment> {
  private final Provider<HistoryInvoicePresenter> presenterProvider;

  public HistoryInvoiceFragment_MembersInjector(Provider<HistoryInvoicePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HistoryInvoiceFragment> create(Provider<HistoryInvoicePresenter> presenterProvider) {
    return new HistoryInvoiceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HistoryInvoiceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectMembers(HistoryInvoiceFragment instance, Provider<HistoryInvoicePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
