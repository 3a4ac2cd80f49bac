/*
 * Wires the car-key screen: a Builder takes a CarKeyModule and an AppComponent, initialize chains
 * providers into a CarKeyPresenter factory, and inject gives that factory to the fragment's
 * members injector. From the AppComponent it takes the scheduler provider, the DataRepository
 * through getUserRepository and the LocationProvider through getDeviceRepository; the module
 * supplies the view. The presenter provider is not cached, so each inject call builds a new
 * presenter.
 */
package com.zalterix.fszl.module.order.carkey;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarKeyComponent implements CarKeyComponent {
  private Provider<SchedulerProvider> utilsProvider;

  private MembersInjector<CarKeyPresenter> presenterInjector;

  private Provider<CarKeyContract.View2> viewProvider;

  private Provider<DataRepository> carRepositoryProvider;

  private Provider<LocationProvider> orderRepositoryProvider;

  private Provider<CarKeyPresenter> presenterProvider;

  private MembersInjector<CarKeyFragment> fragmentInjector;

  /**
   * Reached only through Builder.build, which has already checked both inputs.
   */
  private DaggerCarKeyComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order, because each create call stores the reference it
   * is given: presenterInjector needs utilsProvider, the presenter factory needs all four, and the
   * fragment injector needs the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous factory keeps the AppComponent captured from the builder and calls it on
    // every get, throwing NullPointerException on a null result.
    this.utilsProvider =
        new Factory<SchedulerProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SchedulerProvider get() {
            return Preconditions.checkNotNull(appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterInjector = CarKeyPresenter_MembersInjector.create(utilsProvider);

    this.viewProvider = CarKeyModule_ProvideViewFactory.create(builder.module);

    this.carRepositoryProvider =
        new Factory<DataRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataRepository get() {
            return Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-" +
                    "@Nullable " +
                    "component method");
          }
        };

    this.orderRepositoryProvider =
        new Factory<LocationProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LocationProvider get() {
            return Preconditions.checkNotNull(appComponent.getDeviceRepository(), "Cannot return null from a non-" +
                    "@Nullable " +
                    "component method");
          }
        };

    this.presenterProvider =
        CarKeyPresenter_Factory.create(
            presenterInjector, viewProvider, carRepositoryProvider, orderRepositoryProvider);

    this.fragmentInjector = CarKeyFragment_MembersInjector.create(presenterProvider);
  }

  /**
   * CarKeyFragment.onAttach calls this on a new component each time, so the fragment gets a fresh
   * presenter per attach.
   */
  @Override
  public void inject(CarKeyFragment checkFragment) {
    fragmentInjector.injectMembers(checkFragment);
  }

  public static final class Builder {
    private CarKeyModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing type if setModule or setAppComponent was
     * skipped; the setters themselves reject null.
     */
    public CarKeyComponent build() {
      if (module == null) {
        throw new IllegalStateException(CarKeyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarKeyComponent(this);
    }

    public Builder setModule(CarKeyModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
