/*
 * Wires the route-invoice screen's objects together. The builder collects a FareModule and an
 * AppComponent, and initialize chains providers so that injecting a RouteInvoiceFragment builds a
 * RouteInvoicePresenter from the module's view and the AppComponent's repository, then passes that
 * presenter the AppComponent's SchedulerProvider through member injection. The providers are
 * created once per component, but the presenter provider does not cache, so each inject call
 * constructs a new presenter. Both builder inputs must be set before build, and build must run
 * before inject.
 */
package com.zalterix.fszl.module.wallet.invoice.routeinvoice;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRouteInvoiceComponent implements RouteInvoiceComponent {
  private MembersInjector<RouteInvoicePresenter> presenterMembersInjector;

  private Provider<RouteInvoiceContract.View2> viewProvider;

  private Provider<DataRepository> repositoryProvider;

  private Provider<RouteInvoicePresenter> presenterProvider;

  private MembersInjector<RouteInvoiceFragment> fragmentMembersInjector;

  private Provider<SchedulerProvider> schedulerProvider;

  private DaggerRouteInvoiceComponent(Builder builder) {

    // The assert only runs with assertions enabled; build() has already rejected missing inputs by
    // this point.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get asks the AppComponent again instead of caching, and a null result throws
    // NullPointerException with the message below instead of reaching the presenter.
    this.schedulerProvider =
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
            RouteInvoicePresenter_MembersInjector.create(schedulerProvider);
    this.viewProvider = RouteInvoiceModule_ProvideViewFactory.create(builder.module);
    // Same pattern as schedulerProvider but reading getUserRepository, which supplies the
    // DataRepository the presenter pages through.
    this.repositoryProvider =
            new Factory<DataRepository>() {
              private final AppComponent appComponent = builder.appComponent;

              @Override
              public DataRepository get() {
                return Preconditions.checkNotNull(
                                appComponent.getUserRepository(),
                                "Cannot return null from a non-@Nullable component method");
              }
            };

    // Needs presenterMembersInjector, viewProvider and repositoryProvider already assigned, since
    // the factory stores the references it receives at this point; the fragment injector below
    // depends on this provider in turn.
    this.presenterProvider =
            RouteInvoicePresenter_Factory.create(
                    presenterMembersInjector,
                    viewProvider,
                    repositoryProvider);
    this.fragmentMembersInjector =
            RouteInvoiceFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(RouteInvoiceFragment fragment) {

    // Sets the fragment's presenter field to a newly built presenter on each call.
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private FareModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing input is reported by its class name as an IllegalStateException before any
     * provider is built.
     */
    public RouteInvoiceComponent build() {
      if (module == null) {
        throw new IllegalStateException(FareModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRouteInvoiceComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException, so build() only sees null when the
     * setter was never called.
     */
    public Builder module(FareModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
