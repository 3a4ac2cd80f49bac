/*
 * Builds MainActivity's dependency graph from a HomeModule and an AppComponent. builder() collects
 * both, and build() refuses to continue without either. initialize wires providers in dependency
 * order: adapters over AppComponent getters, the HomeModule view provider, the HomePresenter
 * provider that takes them all, and last the MainActivity injector that takes the presenter
 * provider. inject hands each activity to that injector.
 */
package com.zalterix.fszl.module.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  private Provider<SchedulerProvider> preferencesProvider;

  private MembersInjector<HomePresenter> presenterMembersInjector;

  private Provider<HomeContract.View2> provideViewProvider;

  private Provider<LocationProvider> apiServiceProvider;

  private Provider<OrderServiceImpl> localStoreProvider;

  private Provider<DataRepositoryImpl> preferenceStoreProvider;

  private Provider<HomePresenter> presenterProvider;

  private MembersInjector<MainActivity> mainActivityInjector;

  private DaggerMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each adapter calls its AppComponent getter on every get(); a null result raises
    // NullPointerException with the given message rather than injecting null.
    this.preferencesProvider =
        new Factory<SchedulerProvider>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public SchedulerProvider get() {
            return Preconditions.checkNotNull(
                appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Fills HomePresenter's own injected fields from preferencesProvider and is passed to the
    // presenter factory below.
    this.presenterMembersInjector =
        HomePresenter_MembersInjector.create(
          preferencesProvider);
    // Yields the view stored in the HomeModule, which the presenter receives as its View2.
    this.provideViewProvider = HomeModule_ProvideViewFactory.create(builder.homeModule);
    this.apiServiceProvider =
        new Factory<LocationProvider>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public LocationProvider get() {
            return Preconditions.checkNotNull(
                appComponent.getDeviceRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.localStoreProvider =
        new Factory<OrderServiceImpl>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public OrderServiceImpl get() {
            return Preconditions.checkNotNull(
                appComponent.getTripRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.preferenceStoreProvider =
        new Factory<DataRepositoryImpl>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public DataRepositoryImpl get() {
            return Preconditions.checkNotNull(
                appComponent.getOrderRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Must come after every provider it captures; they are all assigned above, so none of the
    // references passed here is null.
    this.presenterProvider =
        HomePresenter_Factory.create(
            presenterMembersInjector, provideViewProvider, apiServiceProvider, localStoreProvider, preferenceStoreProvider);

    // The same preferencesProvider feeds both the presenter injector and this activity injector.
    this.mainActivityInjector =
       MainActivity_MembersInjector.create(preferencesProvider, presenterProvider);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both are required: a missing one fails here with IllegalStateException naming its class,
     * rather than later inside a provider.
     */
    public MainComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      // checkNotNull throws NullPointerException at once, so a null argument never reaches
      // build().
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
