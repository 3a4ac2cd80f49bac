/*
 * Wires the order detail object graph. initialize takes the scheduler utilities, the order
 * repository and the trip repository from AppComponent and the view from OrderDetailModule, and
 * feeds them all into the presenter factory. The fragment injector draws from that factory, so
 * each inject call creates a fresh presenter. Builder must be given both the module and the
 * AppComponent before build, or build throws.
 */
package com.zalterix.fszl.module.order.detail;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailComponentImpl implements OrderDetailComponent {
  private Provider<OrderDetailContract.View> viewProvider;

  private Provider<DataRepositoryImpl> dataRepositoryProvider;

  private Provider<OrderServiceImpl> orderServiceProvider;

  private Provider<OrderDetailPresenter> presenterProvider;

  private MembersInjector<OrderDetailPresenter> presenterMembersInjector;

  private Provider<SchedulerProvider> utilsProvider;

  private MembersInjector<OrderDetailFragment> fragmentMembersInjector;

  private OrderDetailComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider must exist before the factory that captures it is created.
   * The scheduler provider therefore comes before the presenter members injector, and all three
   * data providers come before presenterProvider.
   */
  private void initialize(final Builder builder) {
    this.utilsProvider =
        new Factory<SchedulerProvider>() {
          // Captures the AppComponent once, at initialize time, and every later get reads through
          // this copy.
          private final AppComponent appComponent = builder.commonComponent;

          @Override
          public SchedulerProvider get() {
            // If AppComponent returns null, this fails with NullPointerException instead of
            // passing null into the presenter.
            SchedulerProvider provider = Preconditions.checkNotNull(appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
            return provider;
          }
        };
    this.presenterMembersInjector =
        OrderDetailPresenter_MembersInjector.create(utilsProvider);
    this.viewProvider = OrderDetailModule_ProvideViewFactory.create(builder.module);
    this.dataRepositoryProvider =
        new Factory<DataRepositoryImpl>() {
          private final AppComponent appComponent = builder.commonComponent;

          @Override
          public DataRepositoryImpl get() {
            DataRepositoryImpl provider = Preconditions.checkNotNull(appComponent.getOrderRepository(), "Cannot return null from a non-@Nullable component method");
            return provider;
          }
        };
    this.orderServiceProvider =
        new Factory<OrderServiceImpl>() {
          private final AppComponent appComponent = builder.commonComponent;

          @Override
          public OrderServiceImpl get() {
            // The order service comes from AppComponent's getTripRepository method, not from a
            // method named for orders.
            OrderServiceImpl provider = Preconditions.checkNotNull(appComponent.getTripRepository(), "Cannot return null from a non-@Nullable component method");
            return provider;
          }
        };
    // No caching wrapper is applied, so every get on this provider builds a new
    // OrderDetailPresenter.
    this.presenterProvider =
        OrderDetailPresenter_Factory.create(
            presenterMembersInjector,
            viewProvider,
            dataRepositoryProvider,
            orderServiceProvider);
    this.fragmentMembersInjector = OrderDetailFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(OrderDetailFragment f) {
    fragmentMembersInjector.injectMembers(f);
  }

  public static final class Builder {
    private OrderDetailModule module;

    private AppComponent commonComponent;

    private Builder() {}

    /**
     * Both dependencies are required, so a missing setter call surfaces here at build time rather
     * than as a null during injection.
     */
    public OrderDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(OrderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (commonComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new OrderDetailComponentImpl(this);
    }

    public Builder setModule(OrderDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setCommonComponent(AppComponent commonComponent) {
      this.commonComponent = Preconditions.checkNotNull(commonComponent);
      return this;
    }
  }
}
