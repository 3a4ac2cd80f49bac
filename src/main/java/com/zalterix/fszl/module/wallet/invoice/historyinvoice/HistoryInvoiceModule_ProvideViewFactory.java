/*
 * Adapts HistoryInvoiceModule.provideView to a provider. Each get calls the module and throws
 * NullPointerException if it returned null, so the module must be built with a non-null view.
 */
package com.zalterix.fszl.module.wallet.invoice.historyinvoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryInvoiceModule_ProvideViewFactory implements Factory<HistoryInvoiceContract.HistoryInvoiceView> {
  private final HistoryInvoiceModule module;

  public HistoryInvoiceModule_ProvideViewFactory(HistoryInvoiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HistoryInvoiceContract.HistoryInvoiceView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryInvoiceContract.HistoryInvoiceView> create(
      HistoryInvoiceModule module) {
    return new HistoryInvoiceModule_ProvideViewFactory(module);
  }
}
