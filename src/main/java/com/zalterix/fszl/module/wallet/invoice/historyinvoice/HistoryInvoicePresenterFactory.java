/*
 * Builds HistoryInvoicePresenter for Dagger: get pulls a view and a DataRepository from their
 * providers, constructs the presenter, then hands it to MembersInjectors.injectMembers with the
 * stored members injector before returning it. Each get call creates a new presenter, and the
 * static create only wraps the three providers.
 */
package com.zalterix.fszl.module.wallet.invoice.historyinvoice;

import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HistoryInvoicePresenterFactory implements Factory<HistoryInvoicePresenter> {
  private final MembersInjector<HistoryInvoicePresenter> membersInjector;

  private final Provider<HistoryInvoiceContract.HistoryInvoiceView> viewProvider;

  private final Provider<DataRepository> repositoryProvider;

  public HistoryInvoicePresenterFactory(
      MembersInjector<HistoryInvoicePresenter> membersInjector,
      Provider<HistoryInvoiceContract.HistoryInvoiceView> viewProvider,
      Provider<DataRepository> repositoryProvider) {
    // Java asserts run only when assertions are enabled, so in a normal run a null argument is
    // stored here and fails later, when get uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HistoryInvoicePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new HistoryInvoicePresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<HistoryInvoicePresenter> create(
      MembersInjector<HistoryInvoicePresenter> membersInjector,
      Provider<HistoryInvoiceContract.HistoryInvoiceView> viewProvider,
      Provider<DataRepository> repositoryProvider) {
    return new HistoryInvoicePresenterFactory(membersInjector, viewProvider, repositoryProvider);
  }
}
