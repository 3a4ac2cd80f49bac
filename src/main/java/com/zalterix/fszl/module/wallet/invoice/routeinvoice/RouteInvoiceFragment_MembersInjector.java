/*
 * Fills RouteInvoiceFragment's package-visible presenter field from a presenter provider, asking
 * the provider again on each injection.
 */
package com.zalterix.fszl.module.wallet.invoice.routeinvoice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteInvoiceFragment_MembersInjector
        implements MembersInjector<RouteInvoiceFragment> {
  private final Provider<RouteInvoicePresenter> presenterProvider;

  public RouteInvoiceFragment_MembersInjector(Provider<RouteInvoicePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RouteInvoiceFragment> create(
          Provider<RouteInvoicePresenter> presenterProvider) {
    return new RouteInvoiceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RouteInvoiceFragment instance) {
    // Unlike the static overload below, this instance method rejects a null fragment with
    // NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectMembers(
      RouteInvoiceFragment instance, Provider<RouteInvoicePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
