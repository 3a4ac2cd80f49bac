/*
 * Builds the object graph for the network list screen. The builder collects a NetworkListModule
 * and an AppComponent, and initialize chains providers in dependency order: the scheduler provider
 * feeds the presenter's members injector, which together with the view, repository and location
 * providers feeds the presenter factory, which in turn feeds the fragment injector. No provider
 * here caches its result, so each inject call builds a new presenter and fetches its services from
 * AppComponent again.
 */
package com.zalterix.fszl.module.network.list;

import static dagger.internal.Preconditions.checkNotNull;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaggerNetworkListComponent implements NetworkListComponent {
  private Provider<SchedulerProvider> amProvider;

  private Provider<NetworkListContract.View2> adapterViewProvider;

  private Provider<DataRepositoryImpl> networkRepositoryProvider;

  private Provider<LocationProvider> locationRepositoryProvider;

  private Provider<NetworkListPresenter> presenterProvider;

  private MembersInjector<NetworkListPresenter> presenterInjector;

  private MembersInjector<NetworkListFragment> fragmentInjector;

  private DaggerNetworkListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous factory captures the AppComponent when initialize runs and asks it again on
    // every get. A null result throws NullPointerException with the given message instead of being
    // passed on.
    this.amProvider =
        new Factory<SchedulerProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SchedulerProvider get() {
            return checkNotNull(
                appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must exist before presenterProvider is built, because the presenter factory receives it and
    // applies it to each presenter right after construction.
    this.presenterInjector = NetworkListPresenter_MembersInjector.create(amProvider);

    this.adapterViewProvider =
        NetworkListModule_ProvideViewFactory.create(builder.module);

    // The repository the presenter fetches networks from comes from
    // AppComponent.getOrderRepository.
    this.networkRepositoryProvider =
        new Factory<DataRepositoryImpl>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataRepositoryImpl get() {
            return checkNotNull(
                appComponent.getOrderRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The location source comes from getDeviceRepository.
    this.locationRepositoryProvider =
        new Factory<LocationProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LocationProvider get() {
            return checkNotNull(
                appComponent.getDeviceRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterProvider =
        NetworkListPresenter_Factory.create(
            presenterInjector, adapterViewProvider, networkRepositoryProvider, locationRepositoryProvider);

    // Assigned last because it depends on presenterProvider, and inject reads only this injector.
    this.fragmentInjector = NetworkListFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(NetworkListFragment carNetworkListFragment) {
    fragmentInjector.injectMembers(carNetworkListFragment);
  }

  public static final class Builder {
    private NetworkListModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the AppComponent must be set before build. A missing one throws
     * IllegalStateException naming its class, while the setters reject null at once through
     * checkNotNull.
     */
    public NetworkListComponent build() {
      if (module == null) {
        throw new IllegalStateException(NetworkListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNetworkListComponent(this);
    }

    public Builder module(NetworkListModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
