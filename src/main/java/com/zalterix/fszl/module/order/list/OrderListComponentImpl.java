/*
 * Wires the order list's dependency graph by hand. Scheduler and repository providers read from
 * AppComponent, the view provider reads from the module, and the presenter factory combines them.
 * The fragment injector then asks that factory for a presenter. None of these providers caches, so
 * each inject call builds a new presenter.
 */
package com.zalterix.fszl.module.order.list;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.order.OrderServiceImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderListComponentImpl implements OrderListComponent {
  private Provider<SchedulerProvider> utilsProvider;

  private MembersInjector<OrderListPresenter> presenterInjector;

  private Provider<OrderListContract.View2> viewProvider;

  private Provider<OrderServiceImpl> repositoryProvider;

  private Provider<OrderListPresenter> presenterProvider;

  private MembersInjector<OrderListFragment> fragmentInjector;

  private OrderListComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created only after the providers it takes as arguments, because each factory
   * keeps the references it receives when it is created.
   */
  private void initialize(final Builder builder) {
    this.utilsProvider =
        new Factory<SchedulerProvider>() {
          // Captures the AppComponent when initialize runs; build has already checked that it is
          // non-null.
          private final AppComponent appComponent = builder.applicationComponent;

          @Override
          public SchedulerProvider get() {
            // A null from AppComponent becomes an exception when get is called, instead of leaving
            // a null member in the presenter.
            return Preconditions.checkNotNull(
                appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterInjector = OrderListPresenter_MembersInjector.create(utilsProvider);

    this.viewProvider = OrderListModule_ProvideViewFactory.create(builder.module);

    this.repositoryProvider =
        new Factory<OrderServiceImpl>() {
          private final AppComponent appComponent = builder.applicationComponent;

          @Override
          public OrderServiceImpl get() {
            return Preconditions.checkNotNull(
                appComponent.getTripRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterProvider = OrderListPresenter_Factory.create(presenterInjector,
                viewProvider,
                repositoryProvider);

    this.fragmentInjector = OrderListFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(OrderListFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private OrderListModule module;

    private AppComponent applicationComponent;

    private Builder() {}

    /**
     * Both dependencies are required; a missing one fails here with an IllegalStateException that
     * names it, instead of failing later inside a provider.
     */
    public OrderListComponent build() {
      if (module == null) {
        throw new IllegalStateException(OrderListModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new OrderListComponentImpl(this);
    }

    public Builder module(OrderListModule module) {
      // A null module is rejected when it is set, so build's null check only catches a module that
      // was never set.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder applicationComponent(AppComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
