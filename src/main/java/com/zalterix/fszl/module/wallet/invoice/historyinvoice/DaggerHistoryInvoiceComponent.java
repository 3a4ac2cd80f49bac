/*
 * Wires a HistoryInvoiceFragment to its presenter. Builder collects the module holding the view
 * and the app-wide AppComponent, and refuses to build without either. initialize then chains
 * providers: the scheduler and the repository come from AppComponent, the view comes from the
 * module, and these feed the presenter provider and then the fragment injector. inject runs that
 * injector, which asks the presenter provider for a presenter and stores it in the fragment.
 */
package com.zalterix.fszl.module.wallet.invoice.historyinvoice;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHistoryInvoiceComponent implements HistoryInvoiceComponent {
  private Provider<SchedulerProvider> settingsProvider;

  private MembersInjector<HistoryInvoicePresenter> presenterMembersInjector;

  private Provider<HistoryInvoiceContract.HistoryInvoiceView> provideViewProvider;

  private Provider<DataRepository> dataManagerProvider;

  private Provider<HistoryInvoicePresenter> presenterProvider;

  private MembersInjector<HistoryInvoiceFragment> historyInvoiceFragmentMembersInjector;

  private DaggerHistoryInvoiceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, because each provider is built from ones assigned before it. The presenter
   * provider must follow the injector, view and repository providers, and the fragment injector
   * comes last.
   */
  private void initialize(final Builder builder) {
    // Reads AppComponent.getUtils on every get. A null result becomes a NullPointerException
    // carrying the given message.
    this.settingsProvider =
        new Factory<SchedulerProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SchedulerProvider get() {
            return Preconditions.checkNotNull(
                appComponent.getUtils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.presenterMembersInjector =
        HistoryInvoiceMembersInjector.create(settingsProvider);
    this.provideViewProvider =
        HistoryInvoiceModule_ProvideViewFactory.create(builder.historyInvoiceModule);
    // Follows the same pattern for the repository, taken from getUserRepository on every get.
    this.dataManagerProvider =
        new Factory<DataRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getUserRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
      // Combines the members injector, the view and the repository into presenters; this component
      // wraps the result in no caching provider.
      this.presenterProvider = HistoryInvoicePresenterFactory.create(
              presenterMembersInjector, provideViewProvider, dataManagerProvider);
    this.historyInvoiceFragmentMembersInjector =
        HistoryInvoiceFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(HistoryInvoiceFragment historyInvoiceFragment) {
    historyInvoiceFragmentMembersInjector.injectMembers(historyInvoiceFragment);
  }

  public static final class Builder {
    private HistoryInvoiceModule historyInvoiceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the app component are mandatory; a missing one throws
     * IllegalStateException naming the absent type.
     */
    public HistoryInvoiceComponent build() {
      if (historyInvoiceModule == null) {
        throw new IllegalStateException(HistoryInvoiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHistoryInvoiceComponent(this);
    }

    /**
     * A null argument is rejected at once by checkNotNull, before build is ever reached.
     */
    public Builder historyInvoiceModule(HistoryInvoiceModule historyInvoiceModule) {
      this.historyInvoiceModule = Preconditions.checkNotNull(historyInvoiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
