/*
 * Builds the object graph for the home map screen from a HomeMapModule and an AppComponent.
 * Builder.build checks that both are set and passes itself to the constructor, which wires every
 * provider once in initialize. The scheduler, data repository and location provider are fetched
 * from the AppComponent on each request, and the view comes from the module. These feed
 * HomeMapPresenterFactory, whose provider in turn feeds the fragment injector that inject runs.
 */
package com.zalterix.fszl.module.home.homemap;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeMapComponent implements HomeMapComponent {
  private Provider<SchedulerProvider> utilsProvider;

  private MembersInjector<HomeMapPresenter> membersInjector;

  private Provider<HomeMapContract.View2> viewProvider;

  private Provider<DataRepositoryImpl> remoteRepositoryProvider;

  private Provider<LocationProvider> localRepositoryProvider;

  private Provider<HomeMapPresenter> presenterProvider;

  private MembersInjector<HomeMapControlFragment> fragmentMembersInjector;

  private DaggerHomeMapComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous Factory keeps builder.appComponent from creation time and asks it again on
    // every get; a null answer throws NullPointerException from checkNotNull with the given
    // message.
    this.utilsProvider =
        new Factory<SchedulerProvider>() {

          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SchedulerProvider get() {
            return Preconditions.checkNotNull(
                appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Order matters here: each create call stores the provider reference it receives, so
    // utilsProvider must be assigned before it is handed here and again to the fragment injector
    // below.
    this.membersInjector = HomeMapPresenterMembersInjector.create(utilsProvider);

    this.viewProvider = HomeMapModuleProvideViewFactory.create(builder.homeMapModule);

    this.remoteRepositoryProvider =
        new Factory<DataRepositoryImpl>() {

          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataRepositoryImpl get() {
            return Preconditions.checkNotNull(
                appComponent.getOrderRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.localRepositoryProvider =
        new Factory<LocationProvider>() {

          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LocationProvider get() {
            return Preconditions.checkNotNull(
                appComponent.getDeviceRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // presenterProvider is not cached, so each get constructs a new HomeMapPresenter from the
    // current view, repository and location provider and then runs membersInjector on it.
    this.presenterProvider =
        HomeMapPresenterFactory.create(
            membersInjector, viewProvider, remoteRepositoryProvider, localRepositoryProvider);

    this.fragmentMembersInjector =
        HomeMapControlFragmentMembersInjector.create(presenterProvider, utilsProvider);
  }

  /**
   * Sets the fragment's presenter and utils fields; because the presenter provider is not cached,
   * each call gives the fragment a newly built presenter.
   */
  @Override
  public void inject(HomeMapControlFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HomeMapModule homeMapModule;

    private AppComponent appComponent;

    private Builder() {}

    public HomeMapComponent build() {
      // Both dependencies are required; a missing one fails here with IllegalStateException naming
      // its type, instead of later inside a provider.
      if (homeMapModule == null) {
        throw new IllegalStateException(HomeMapModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeMapComponent(this);
    }

    public Builder homeMapModule(HomeMapModule homeMapModule) {
      // A null argument is rejected at once by checkNotNull; calling the setter again replaces the
      // earlier value.
      this.homeMapModule = Preconditions.checkNotNull(homeMapModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
