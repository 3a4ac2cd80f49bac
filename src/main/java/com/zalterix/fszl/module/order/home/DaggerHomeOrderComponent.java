/*
 * Assembles the home order screen's object graph. The builder requires both a HomeOrderModule and
 * an AppComponent before build() succeeds. initialize then chains providers so that inject() hands
 * the fragment a newly built HomeOrderPresenter. The presenter gets its view from the module, and
 * its two repositories and scheduler utility from the AppComponent; the utility is set after
 * construction by the presenter's members injector. No provider caches anything, so each get()
 * asks its source again.
 */
package com.zalterix.fszl.module.order.home;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeOrderComponent implements HomeOrderComponent {
  /**
   * Reads AppComponent.getUtils() on every get(). It is used only to fill the presenter's members
   * after the presenter is constructed.
   */
  private Provider<SchedulerProvider> utilsProvider;

  private MembersInjector<HomeOrderPresenter> presenterMembersInjector;

  private Provider<HomeOrderContract.View> viewProvider;

  /**
   * Reads AppComponent.getTripRepository(). The presenter receives this as its order repository.
   */
  private Provider<OrderServiceImpl> orderRepositoryProvider;

  /**
   * Reads AppComponent.getOrderRepository(). The presenter uses this for branch network lookups.
   */
  private Provider<DataRepositoryImpl> networkRepositoryProvider;

  private Provider<HomeOrderPresenter> presenterProvider;

  private MembersInjector<HomeOrderFragment> fragmentMembersInjector;

  private DaggerHomeOrderComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built from providers created on earlier lines, ending with the fragment
   * injector that needs the presenter provider. Reordering these steps would pass null providers
   * into factories whose constructors assert non-null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.utilsProvider =
        new Factory<SchedulerProvider>() {
          // Copies the AppComponent when the factory is created, so later changes to the builder
          // do not reach it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SchedulerProvider get() {
            // A null from the AppComponent fails here with NullPointerException instead of
            // reaching the presenter.
            return Preconditions.checkNotNull(
                appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.presenterMembersInjector = HomeOrderPresenter_MembersInjector.create(utilsProvider);
    this.viewProvider = HomeOrderModule_ProvideViewFactory.create(builder.homeOrderModule);
    this.orderRepositoryProvider =
        new Factory<OrderServiceImpl>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OrderServiceImpl get() {
            return Preconditions.checkNotNull(
                appComponent.getTripRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.networkRepositoryProvider =
        new Factory<DataRepositoryImpl>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataRepositoryImpl get() {
            return Preconditions.checkNotNull(
                appComponent.getOrderRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // This provider builds a new presenter on every get(), so each inject() call gives the
    // fragment its own instance.
    this.presenterProvider =
        HomeOrderPresenter_Factory.create(
            presenterMembersInjector, viewProvider, orderRepositoryProvider, networkRepositoryProvider);
    this.fragmentMembersInjector = HomeOrderFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(HomeOrderFragment fragment) {
    // Sets the fragment's presenter field. It must run before the fragment touches presenter.
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HomeOrderModule homeOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. A missing one fails here with IllegalStateException naming its
     * class, rather than later during injection.
     */
    public HomeOrderComponent build() {
      if (homeOrderModule == null) {
        throw new IllegalStateException(HomeOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeOrderComponent(this);
    }

    public Builder homeOrderModule(HomeOrderModule homeOrderModule) {
      // Null is rejected at once with NullPointerException, so build() can only fail for a setter
      // that was never called.
      this.homeOrderModule = Preconditions.checkNotNull(homeOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
