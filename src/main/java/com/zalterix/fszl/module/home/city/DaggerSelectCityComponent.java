/*
 * Implements SelectCityComponent with Dagger by wiring providers in initialize. SchedulerProvider,
 * DataRepositoryImpl and LocationProvider are fetched from the AppComponent on every get. The view
 * comes from SelectCityModule. These providers feed a presenter factory, and that factory plus the
 * location provider feed the fragment injector, which inject runs.
 */
package com.zalterix.fszl.module.home.city;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectCityComponent implements SelectCityComponent {
  private Provider<SchedulerProvider> appManagerProvider;

  private MembersInjector<SelectCityPresenter> presenterMembersInjector;

  private Provider<DataRepositoryImpl> dataManagerProvider;

  private Provider<CityContract.View2> viewProvider;

  private Provider<LocationProvider> dataProvider;

  private Provider<SelectCityPresenter> presenterProvider;

  private MembersInjector<SelectCityFragment> fragmentMembersInjector;

  /**
   * Only reachable through Builder.build, which has already checked that both dependencies are
   * present.
   */
  private DaggerSelectCityComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The order of assignments matters. Each provider must exist before the factory or injector
   * built from it, ending with the fragment injector, which needs both presenterProvider and
   * dataProvider.
   */
  private void initialize(final Builder builder) {  
    // Reads the AppComponent captured from the builder on every get and throws
    // NullPointerException if the AppComponent returns null. The same pattern is repeated for the
    // repository and the location provider below.
    this.appManagerProvider = new Factory<SchedulerProvider>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SchedulerProvider get() {  
        SchedulerProvider provided = appComponent.getUtils();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Supplies the member injection that the presenter factory runs after construction.
    this.presenterMembersInjector =
        CityPresenterMembersInjector.create(appManagerProvider);

    this.dataManagerProvider = new Factory<DataRepositoryImpl>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public DataRepositoryImpl get() {  
        DataRepositoryImpl provided = appComponent.getOrderRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Always returns the view that was passed to the SelectCityModule instance.
    this.viewProvider = SelectCityModule_ProvideViewFactory.create(builder.selectCityModule);

    this.dataProvider = new Factory<LocationProvider>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public LocationProvider get() {  
        LocationProvider provided = appComponent.getDeviceRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // This factory is unscoped, so every get builds a new SelectCityPresenter.
    this.presenterProvider =
        SelectCityPresenter_Factory.create(
            presenterMembersInjector, dataManagerProvider, viewProvider, dataProvider);

    this.fragmentMembersInjector =
        SelectCityFragment_MembersInjector.create(presenterProvider, dataProvider);
  }

  /**
   * Sets the fragment's presenter and dataManager fields.
   */
  @Override
  public void inject(SelectCityFragment fragment) {  
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SelectCityModule selectCityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both the module and the AppComponent are required. Missing either one throws
     * IllegalStateException naming the missing type.
     */
    public SelectCityComponent build() {  
      if (selectCityModule == null) {
        throw new IllegalStateException(SelectCityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectCityComponent(this);
    }

    public Builder selectCityModule(SelectCityModule selectCityModule) {  
      // A null argument fails here, at set time, instead of at build.
      this.selectCityModule = Preconditions.checkNotNull(selectCityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
