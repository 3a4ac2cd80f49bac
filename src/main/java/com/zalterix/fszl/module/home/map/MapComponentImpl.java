/*
 * Builds the map screen's object graph and injects it into a MapFragment. initialize wires the
 * providers in dependency order. Scheduler utilities and the location provider come from
 * AppComponent, and the view comes from MapModule. These feed the presenter factory, which in turn
 * feeds the fragment injector. No provider here caches, so each get() on the presenter provider
 * creates a new MapPresenter. The Builder requires both a module and an AppComponent before
 * build().
 */
package com.zalterix.fszl.module.home.map;

import anda.travel.utils.SchedulerProvider;
import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.location.LocationProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapComponentImpl implements MapComponent {
  private MembersInjector<MapPresenter> presenterInjector;

  private MembersInjector<MapFragment> fragmentInjector;

  private Provider<MapPresenter> presenterProvider;

  private Provider<MapContract.View2> mapViewProvider;

  private Provider<LocationProvider> repositoryProvider;

  private Provider<SchedulerProvider> utilsProvider;

  private MapComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Adapts AppComponent.getUtils() into a Provider; each get() asks the component again and
    // throws NullPointerException if it returns null.
    this.utilsProvider =
        new Factory() {
          private final AppComponent appComponent = builder.appComponent;

          public SchedulerProvider provideUtils() {
            return Preconditions.checkNotNull(
                appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object get() {
            return provideUtils();
          }
        };

    // The presenter's member injection reads utilsProvider, so utilsProvider must be assigned
    // before this line.
    this.presenterInjector = MapPresenter_MembersInjector.create(utilsProvider);

    this.mapViewProvider = MapModule_ProvideViewFactory.create(builder.mapModule);

    // Same pattern for the location provider, read from AppComponent.getDeviceRepository() on
    // every get().
    this.repositoryProvider =
        new Factory() {
          private final AppComponent appComponent = builder.appComponent;

          public LocationProvider provideRepository() {
            return Preconditions.checkNotNull(
                appComponent.getDeviceRepository(),
                "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object get() {
            return provideRepository();
          }
        };

    // Uses the three providers built above; moving this assignment earlier would hand it null
    // providers.
    this.presenterProvider =
        MapPresenter_Factory.create(presenterInjector, mapViewProvider, repositoryProvider);

    // Because presenterProvider creates a new presenter on every get(), each injected fragment
    // gets its own presenter.
    this.fragmentInjector = MapFragment_MembersInjector.create(presenterProvider, utilsProvider);
  }

  @Override
  public void inject(MapFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MapModule mapModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must be called first; each setter also rejects null, so a missing dependency is
     * reported either at the setter or here.
     */
    public MapComponent build() {
      if (mapModule == null) {
        throw new IllegalStateException(MapModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MapComponentImpl(this);
    }

    public Builder mapModule(MapModule mapModule) {
      this.mapModule = Preconditions.checkNotNull(mapModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
