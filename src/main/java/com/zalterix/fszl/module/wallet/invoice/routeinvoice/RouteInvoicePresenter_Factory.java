/*
 * Builds a RouteInvoicePresenter on every get: it pulls a view and a repository from their
 * providers, constructs the presenter, then runs the members injector on it before returning it.
 * Nothing is cached, so two gets yield two presenters.
 */
package com.zalterix.fszl.module.wallet.invoice.routeinvoice;

import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RouteInvoicePresenter_Factory
        implements Factory<RouteInvoicePresenter> {
  private final MembersInjector<RouteInvoicePresenter> membersInjector;

  private final Provider<RouteInvoiceContract.View2> viewProvider;

  private final Provider<DataRepository> repositoryProvider;

  public RouteInvoicePresenter_Factory(
          MembersInjector<RouteInvoicePresenter> membersInjector,
          Provider<RouteInvoiceContract.View2> viewProvider,
          Provider<DataRepository> repositoryProvider) {
    // The asserts check inputs only when assertions are enabled; otherwise a null provider shows
    // up on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RouteInvoicePresenter get() {
    // Constructor arguments are resolved first, so member injection always sees a fully
    // constructed presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RouteInvoicePresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<RouteInvoicePresenter> create(
      MembersInjector<RouteInvoicePresenter> membersInjector,
      Provider<RouteInvoiceContract.View2> viewProvider,
      Provider<DataRepository> repositoryProvider) {
    return new RouteInvoicePresenter_Factory(membersInjector, viewProvider, repositoryProvider);
  }
}
