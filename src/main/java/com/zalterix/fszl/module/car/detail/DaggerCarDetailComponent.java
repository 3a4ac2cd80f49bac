/*
 * Wires the car detail screen's objects together. The Builder collects a CarDetailModule and an
 * AppComponent, and build stops if either is missing; the constructor then hands the builder to
 * initialize, which links the providers in dependency order. Three anonymous factories pull the
 * scheduler provider, the data repository and the order service from the AppComponent on every get
 * and reject null, while the module supplies the view. These feed a presenter factory, and the
 * fragment injector combines that factory with the scheduler provider, so inject fills a
 * CarDetailFragment with a presenter built from them.
 */
package com.zalterix.fszl.module.car.detail;

import anda.travel.utils.SchedulerProvider;
import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

public final class DaggerCarDetailComponent implements CarDetailComponent {
  private javax.inject.Provider<SchedulerProvider> utilsProvider;

  private dagger.MembersInjector<CarDetailPresenter> presenterInjector;

  private javax.inject.Provider<CarDetailContract.View2> viewProvider;

  private javax.inject.Provider<DataRepositoryImpl> repositoryProvider;

  private javax.inject.Provider<OrderServiceImpl> apiProvider;

  private javax.inject.Provider<CarDetailPresenter> presenterProvider;

  private dagger.MembersInjector<CarDetailFragment> fragmentInjector;

  private DaggerCarDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call receives the current field value, so every provider is
   * assigned before the factory that takes it; moving presenterProvider above apiProvider would
   * hand it a field that is still null.
   */
  private void initialize(final Builder builder) {
    this.utilsProvider =
        new dagger.internal.Factory<SchedulerProvider>() {
          // The AppComponent is captured when the factory is made, so later changes to the builder
          // do not reach it; every get asks the AppComponent again and keeps nothing.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SchedulerProvider get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterInjector = CarDetailPresenter_MembersInjector.create(utilsProvider);

    this.viewProvider = CarDetailModule_ProvideViewFactory.create(builder.module);

    this.repositoryProvider =
        new dagger.internal.Factory<DataRepositoryImpl>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataRepositoryImpl get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getOrderRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The OrderServiceImpl given to the presenter is read from the AppComponent's
    // getTripRepository method.
    this.apiProvider =
        new dagger.internal.Factory<OrderServiceImpl>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OrderServiceImpl get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getTripRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterProvider =
        CarDetailPresenter_Factory.create(
            presenterInjector, viewProvider, repositoryProvider, apiProvider);

    // The fragment injector receives utilsProvider as well, so the fragment and the presenter's
    // members draw schedulers from the same AppComponent method.
    this.fragmentInjector = CarDetailFragment_MembersInjector.create(presenterProvider, utilsProvider);
  }

  @Override
  public void inject(CarDetailFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CarDetailModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required; a missing one throws IllegalStateException naming that
     * type's canonical name, instead of failing later inside a factory.
     */
    public CarDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(CarDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarDetailComponent(this);
    }

    /**
     * Null is already rejected here by checkNotNull, so build's null checks only catch a setter
     * that was never called.
     */
    public Builder setModule(CarDetailModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
