/*
 * Builds InvoiceInfoPresenterImpl. Each get pulls a view and a DataRepository from their providers
 * and calls the constructor. It then runs the members injector on the new instance before
 * returning it.
 */
package com.zalterix.fszl.module.wallet.invoice.invoiceinfo;

import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InvoiceInfoPresenterImpl_Factory
    implements Factory<InvoiceInfoPresenterImpl> {
  /**
   * Applied only after construction, so nothing it sets is available while the constructor runs.
   */
  private final MembersInjector<InvoiceInfoPresenterImpl> membersInjector;

  private final Provider<InvoiceInfoContract.View2> viewProvider;

  private final Provider<DataRepository> dataManagerProvider;

  public InvoiceInfoPresenterImpl_Factory(
      MembersInjector<InvoiceInfoPresenterImpl> membersInjector,
      Provider<InvoiceInfoContract.View2> viewProvider,
      Provider<DataRepository> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InvoiceInfoPresenterImpl get() {
    // The constructor arguments are requested from the providers on every call, so each presenter
    // receives whatever those providers return at that moment.
    return MembersInjectors.injectMembers(
        membersInjector, new InvoiceInfoPresenterImpl(viewProvider.get(), dataManagerProvider.get()));
  }

  public static Factory<InvoiceInfoPresenterImpl> create(
      MembersInjector<InvoiceInfoPresenterImpl> membersInjector,
      Provider<InvoiceInfoContract.View2> viewProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new InvoiceInfoPresenterImpl_Factory(membersInjector, viewProvider, dataManagerProvider);
  }
}
