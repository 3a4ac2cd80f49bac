/*
 * Supplies the view held by a FareModule, calling provideView on every get and throwing
 * NullPointerException if it returns null.
 */
package com.zalterix.fszl.module.wallet.invoice.routeinvoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteInvoiceModule_ProvideViewFactory
        implements Factory<RouteInvoiceContract.View2> {
  private final FareModule module;

  public RouteInvoiceModule_ProvideViewFactory(FareModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RouteInvoiceContract.View2 get() {
    // Nothing is cached here; the same view comes back each time only because FareModule stores a
    // single instance.
    return Preconditions.checkNotNull(
            module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RouteInvoiceContract.View2> create(
      FareModule module) {
    return new RouteInvoiceModule_ProvideViewFactory(module);
  }
}
