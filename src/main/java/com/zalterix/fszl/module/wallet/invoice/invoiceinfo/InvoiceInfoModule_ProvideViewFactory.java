/*
 * Adapts InvoiceInfoModule.provideView to a Factory, returning the module's stored view on every
 * get.
 */
package com.zalterix.fszl.module.wallet.invoice.invoiceinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceInfoModule_ProvideViewFactory
    implements Factory<InvoiceInfoContract.View2> {
  private final InvoiceInfoModule module;

  public InvoiceInfoModule_ProvideViewFactory(InvoiceInfoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InvoiceInfoContract.View2 get() {
    // If the module was built with a null view, get throws NullPointerException here instead of
    // passing null to the presenter.
    return Preconditions.checkNotNull(module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvoiceInfoContract.View2> create(InvoiceInfoModule module) {
    return new InvoiceInfoModule_ProvideViewFactory(module);
  }
}
