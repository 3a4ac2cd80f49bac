/*
 * Wires an invoice-info fragment to its presenter. The Builder collects an InvoiceInfoModule and
 * an AppComponent, and initialize chains providers from them. The presenter gets its view from the
 * module, and its DataRepository and SchedulerProvider from the AppComponent. inject then hands a
 * presenter to the fragment. Both builder inputs must be set before build, and each inject call
 * asks the presenter provider again.
 */
package com.zalterix.fszl.module.wallet.invoice.invoiceinfo;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInvoiceInfoComponent implements InvoiceInfoComponent {
  private MembersInjector<InvoiceInfoPresenterImpl> presenterMembersInjector;

  private Provider<InvoiceInfoContract.View2> viewProvider;

  private Provider<DataRepository> dataManagerProvider;

  private Provider<InvoiceInfoPresenterImpl> presenterProvider;

  private MembersInjector<InvoiceInfoFragment> fragmentMembersInjector;

  private Provider<SchedulerProvider> utilsProvider;

  private DaggerInvoiceInfoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The SchedulerProvider is read from the AppComponent on every get. A null result fails at
    // once with NullPointerException instead of reaching the presenter.
    this.utilsProvider = new Factory<SchedulerProvider>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SchedulerProvider get() {
        return Preconditions.checkNotNull(appComponent.getUtils(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Built before presenterProvider because the presenter factory takes it and runs it on each
    // presenter it creates.
    this.presenterMembersInjector =
        InvoiceInfoPresenterImpl_MembersInjector.create(utilsProvider);
    this.viewProvider =
        InvoiceInfoModule_ProvideViewFactory.create(builder.invoiceInfoModule);
    // Like utilsProvider, this reads the AppComponent on every get, here through
    // getUserRepository, and rejects a null result.
    this.dataManagerProvider = new Factory<DataRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public DataRepository get() {
        return Preconditions.checkNotNull(appComponent.getUserRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The factory is used directly with no caching wrapper, so each get builds a new
    // InvoiceInfoPresenterImpl.
    this.presenterProvider =
        InvoiceInfoPresenterImpl_Factory.create(
            presenterMembersInjector, viewProvider, dataManagerProvider);
    this.fragmentMembersInjector =
        InvoiceInfoFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(InvoiceInfoFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * build throws IllegalStateException naming the missing type if either setter was skipped. The
   * setters themselves reject null immediately, so the only unset state build can see is a setter
   * that was never called.
   */
  public static final class Builder {
    private InvoiceInfoModule invoiceInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    public InvoiceInfoComponent build() {
      if (invoiceInfoModule == null) {
        throw new IllegalStateException(InvoiceInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvoiceInfoComponent(this);
    }

    public Builder invoiceInfoModule(InvoiceInfoModule invoiceInfoModule) {
      this.invoiceInfoModule = Preconditions.checkNotNull(invoiceInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
