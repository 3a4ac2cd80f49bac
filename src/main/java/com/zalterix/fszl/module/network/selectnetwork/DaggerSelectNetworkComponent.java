/*
 * Builds the object graph for the select-network screen and uses it to fill in a
 * SelectNetworkFragment's presenter. The Builder requires both a SelectNetworkModule and an
 * AppComponent, then the constructor runs initialize. initialize wires providers in dependency
 * order: four read services from the AppComponent and one reads the view from the module. These
 * feed the presenter factory, whose provider in turn feeds the fragment members injector that
 * inject delegates to.
 */
package com.zalterix.fszl.module.network.selectnetwork;

import anda.travel.utils.SchedulerProvider;
import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each provider field is assigned once in initialize and never reassigned, so the graph stays
 * fixed for the life of the component.
 */
public final class DaggerSelectNetworkComponent implements SelectNetworkComponent {
  private Provider<DataRepositoryImpl> localDataSourceProvider;

  private Provider<OrderServiceImpl> networkDataSourceProvider;

  private Provider<LocationProvider> remoteDataSourceProvider;

  private Provider<SelectNetworkContract.SelectNetworkView> viewProvider;

  private Provider<SchedulerProvider> utilsProvider;

  private MembersInjector<SelectNetworkPresenter> presenterMembersInjector;

  private Provider<SelectNetworkPresenter> presenterProvider;

  private MembersInjector<SelectNetworkFragment> fragmentMembersInjector;

  private DaggerSelectNetworkComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each AppComponent-backed Factory captures builder.appComponent when it is created and calls
    // the matching getter on every get; a null result throws a NullPointerException instead of
    // reaching the presenter.
    this.utilsProvider = new Factory<SchedulerProvider>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SchedulerProvider get() {
        return Preconditions.checkNotNull(
            this.appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Built before presenterProvider because SelectNetworkPresenter_Factory takes it as its first
    // argument; it needs only the scheduler provider.
    this.presenterMembersInjector = SelectNetworkPresenter_MembersInjector.create(utilsProvider);
    // Reads the view from the module on each get, so the presenter is handed the fragment the
    // module was constructed with.
    this.viewProvider = SelectNetworkModule_ProvideViewFactory.create(builder.selectNetworkModule);
    this.localDataSourceProvider = new Factory<DataRepositoryImpl>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public DataRepositoryImpl get() {
        return Preconditions.checkNotNull(
            this.appComponent.getOrderRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.remoteDataSourceProvider = new Factory<LocationProvider>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public LocationProvider get() {
        return Preconditions.checkNotNull(
            this.appComponent.getDeviceRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.networkDataSourceProvider = new Factory<OrderServiceImpl>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public OrderServiceImpl get() {
        return Preconditions.checkNotNull(
            this.appComponent.getTripRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Argument order must match SelectNetworkPresenter_Factory.create: members injector, view,
    // then the DataRepositoryImpl, LocationProvider and OrderServiceImpl providers.
    this.presenterProvider =
        SelectNetworkPresenter_Factory.create(
            presenterMembersInjector,
            viewProvider,
            localDataSourceProvider,
            remoteDataSourceProvider,
            networkDataSourceProvider);
    // Last link in the chain: injecting a fragment asks presenterProvider for a presenter, which
    // in turn pulls from every provider above.
    this.fragmentMembersInjector = SelectNetworkFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(SelectNetworkFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SelectNetworkModule selectNetworkModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A setter that was never called fails here with an IllegalStateException naming the missing
     * type, before any provider is built.
     */
    public SelectNetworkComponent build() {
      if (selectNetworkModule == null) {
        throw new IllegalStateException(SelectNetworkModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectNetworkComponent(this);
    }

    public Builder selectNetworkModule(SelectNetworkModule selectNetworkModule) {
      // Null is rejected with a NullPointerException at set time, so the check in build only
      // catches a setter that was never called.
      this.selectNetworkModule = Preconditions.checkNotNull(selectNetworkModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
