/*
 * Wires the take-photo screen together. Builder collects a TakePhotoModule and an AppComponent,
 * and build refuses to continue unless both are set. initialize then chains providers: the
 * scheduler and the OrderServiceImpl come from AppComponent, and the view comes from the module.
 * Those three feed the TakePhotoPresenter factory, and the presenter plus the scheduler feed the
 * activity injector that inject runs.
 */
package com.zalterix.fszl.module.order.takephoto;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.order.OrderServiceImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTakePhotoComponent implements TakePhotoComponent {
  private Provider<SchedulerProvider> utilsProvider;

  private MembersInjector<TakePhotoPresenter> takePhotoPresenterMembersInjector;

  private Provider<TakePhotoContract.View2> viewProvider;

  private Provider<OrderServiceImpl> repositoryProvider;

  private Provider<TakePhotoPresenter> presenterProvider;

  private MembersInjector<TakePhotoActivity> activityMembersInjector;

  private DaggerTakePhotoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created before any provider that depends on it. The two anonymous factories
   * copy builder.appComponent when they are constructed.
   */
  private void initialize(final Builder builder) {
    this.utilsProvider =
        new Factory<SchedulerProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SchedulerProvider get() {
            // If AppComponent returns a null scheduler, get throws NullPointerException with this
            // message instead of passing null on.
            return Preconditions.checkNotNull(
                appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.takePhotoPresenterMembersInjector =
        TakePhotoPresenter_MembersInjector.create(utilsProvider);
    this.viewProvider = TakePhotoModule_ProvideViewFactory.create(builder.module);
    this.repositoryProvider =
        new Factory<OrderServiceImpl>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OrderServiceImpl get() {
            // Same rule for the order repository: a null from getTripRepository fails here.
            return Preconditions.checkNotNull(
                appComponent.getTripRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The presenter is built from the view and the repository, and the members injector then gives
    // it the scheduler provider.
    this.presenterProvider =
        TakePhotoPresenter_Factory.create(
            takePhotoPresenterMembersInjector, viewProvider, repositoryProvider);
    this.activityMembersInjector =
        TakePhotoMembersInjector.create(utilsProvider, presenterProvider);
  }

  @Override
  public void inject(TakePhotoActivity activity) {
    // Hands the activity to the members injector, which sets its scheduler dependency and its
    // presenter.
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TakePhotoModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each required part is checked; a missing one throws IllegalStateException naming its class.
     */
    public TakePhotoComponent build() {
      if (module == null) {
        throw new IllegalStateException(TakePhotoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTakePhotoComponent(this);
    }

    public Builder module(TakePhotoModule module) {
      // A null module is rejected here, at the moment it is set.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
