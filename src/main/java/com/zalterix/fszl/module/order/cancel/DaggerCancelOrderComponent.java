/*
 * Wires the cancel-order screen's object graph: a Builder collects a CancelOrderModule and an
 * AppComponent, initialize chains providers from them into a CancelOrderPresenter factory, and
 * inject hands that factory to the fragment's members injector. The AppComponent supplies the
 * scheduler provider and both data sources, and the module supplies the view. Only inject is
 * exposed, so every presenter reaches a fragment through this one path.
 */
package com.zalterix.fszl.module.order.cancel;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCancelOrderComponent implements CancelOrderComponent {
  private Provider<SchedulerProvider> utilsProvider;
  private MembersInjector<CancelOrderPresenter> presenterInjector;
  private Provider<CancelOrderContract.View2> viewProvider;
  private Provider<DataRepositoryImpl> repositoryProvider;
  private Provider<OrderServiceImpl> remoteProvider;
  private Provider<CancelOrderPresenter> presenterProvider;
  private MembersInjector<CancelOrderFragment> fragmentInjector;
  /**
   * Only Builder.build calls this, after checking both inputs are set, so initialize never sees a
   * missing module or AppComponent.
   */
  private DaggerCancelOrderComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create call stores the provider it is given.
   * utilsProvider, viewProvider and the two repository providers must be assigned before the
   * presenter factory, and that factory before the fragment injector; swapping them would store
   * null.
   */
  private void initialize(final Builder builder) {

    // The anonymous factories capture builder.appComponent once, but call the AppComponent method
    // on every get and reject a null result with a NullPointerException.
    this.utilsProvider =
        new Factory<SchedulerProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SchedulerProvider get() {
            return Preconditions.checkNotNull(appComponent.getUtils(), "Cannot return null from a " +
                            "non-@Nullable component method");
          }
        };

    this.presenterInjector = CancelOrderPresenter_MembersInjector.create(utilsProvider);

    this.viewProvider = CancelOrderModule_ProvideViewFactory.create(builder.module);

    this.repositoryProvider =
        new Factory<DataRepositoryImpl>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataRepositoryImpl get() {
            return Preconditions.checkNotNull(appComponent.getOrderRepository(), "Cannot return null from a " +
                                    "non-@Nullable component method");
          }
        };

    this.remoteProvider =
        new Factory<OrderServiceImpl>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OrderServiceImpl get() {
            return Preconditions.checkNotNull(appComponent.getTripRepository(), "Cannot return null from a " +
                            "non-@Nullable component method");
          }
        };

    this.presenterProvider =
        CancelOrderPresenter_Factory.create(
                presenterInjector, viewProvider, repositoryProvider, remoteProvider);

    this.fragmentInjector = CancelOrderFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(CancelOrderFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CancelOrderModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must be called first; a missing one fails here with IllegalStateException
     * naming the missing type, rather than later during injection.
     */
    public CancelOrderComponent build() {
      if (module == null) {
        throw new IllegalStateException(CancelOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCancelOrderComponent(this);
    }

    public Builder setModule(CancelOrderModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
