/*
 * Builds the car list object graph once, in initialize, and then uses it for each inject call. The
 * scheduler utilities and the order repository are read from the AppComponent and the view from
 * CarListModule; CarListPresenter is created by its factory from that view and repository and then
 * receives the utilities through its members injector, and the fragment injector pulls a presenter
 * from that factory. Builder.build refuses to create a component until both the module and the
 * AppComponent have been set.
 */
package com.zalterix.fszl.module.car.list;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires CarListPresenter and CarListFragment from a CarListModule and the app-wide AppComponent.
 */
public final class DaggerCarListComponent implements CarListComponent {
  private Provider<SchedulerProvider> utilsProvider;

  private MembersInjector<CarListPresenter> presenterMembersInjector;

  private Provider<CarListContract.View2> viewProvider;

  private Provider<DataRepositoryImpl> repositoryProvider;

  private Provider<CarListPresenter> presenterProvider;

  private MembersInjector<CarListFragment> fragmentMembersInjector;

  private DaggerCarListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.utilsProvider = new Factory<SchedulerProvider>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SchedulerProvider get() {
        // Each get() asks the AppComponent again; a null return throws NullPointerException with
        // this message rather than injecting null.
        return Preconditions.checkNotNull(
            appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The presenter injector must exist before presenterProvider is built, because the presenter
    // factory takes it as an argument.
    this.presenterMembersInjector = CarListPresenter_MembersInjector.create(utilsProvider);

    this.viewProvider = CarListModule_ProvidePresenterFactory.create(builder.module);

    this.repositoryProvider = new Factory<DataRepositoryImpl>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public DataRepositoryImpl get() {
        return Preconditions.checkNotNull(
            appComponent.getOrderRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.presenterProvider =
        CarListPresenter_Factory.create(presenterMembersInjector, viewProvider, repositoryProvider);

    this.fragmentMembersInjector = CarListFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(CarListFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CarListModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public CarListComponent build() {
      // Both checks run at build time, so a missing dependency fails here with a clear message
      // instead of inside a later get().
      if (module == null) {
        throw new IllegalStateException(CarListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarListComponent(this);
    }

    public Builder setModule(CarListModule module) {
      // checkNotNull throws NullPointerException at once for a null argument, so a null can never
      // reach build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
