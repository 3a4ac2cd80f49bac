/*
 * Builds the object graph for the order map screen from a Builder holding an AppComponent and an
 * OrderMapModule, then fills an OrderMapFragment's fields when inject is called. initialize wires
 * the providers in dependency order. Each AppComponent getter is wrapped in a factory that
 * null-checks its result, and the module supplies the screen-side contract object. These feed
 * OrderMapPresenter_Factory, whose provider in turn feeds the fragment's members injector. The
 * AppComponent wrappers keep no result, so each get calls the getter again.
 */
package com.zalterix.fszl.module.order.ordermap;

import dagger.internal.Preconditions;
import dagger.MembersInjector;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;
import com.zalterix.fszl.data.order.OrderServiceImpl;

import javax.inject.Provider;

public final class OrderMapComponentImpl implements OrderMapComponent {
    private MembersInjector<OrderMapFragment> fragmentInjector;

    private Provider<SchedulerProvider> utilsProvider;

    private MembersInjector<OrderMapPresenter> utilsLazy;

    private Provider<OrderMapContract.Presenter> presenterProvider;

    private Provider<OrderServiceImpl> apiProvider;

    private Provider<DataRepositoryImpl> localDataProvider;

    private Provider<LocationProvider> remoteDataProvider;

    private Provider<OrderMapPresenter> orderMapPresenterProvider;

    private OrderMapComponentImpl(Builder builder) {
        // Only Builder.build calls this constructor, passing itself, so builder is never null
        // here; the assert runs only when the JVM enables assertions.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // If AppComponent.getUtils returns null, this throws NullPointerException with the given
        // message, so a missing binding fails at injection time rather than later.
        this.utilsProvider = new dagger.internal.Factory<SchedulerProvider>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public SchedulerProvider get() {
                return Preconditions.checkNotNull(appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Fills OrderMapPresenter members from utilsProvider; it must exist before
        // orderMapPresenterProvider is created below, which takes it as an argument.
        this.utilsLazy =
                OrderMapPresenter_MembersInjector.create(utilsProvider);
        // Supplies whatever contract object the OrderMapModule was constructed with; the factory
        // rejects a null one with NullPointerException when get is called.
        this.presenterProvider = OrderMapModule_ProvidePresenterFactory.create(builder.orderMapModule);
        // Each of these three factories maps one AppComponent getter to a presenter input:
        // getTripRepository gives the OrderServiceImpl, getOrderRepository gives the
        // DataRepositoryImpl and getDeviceRepository gives the LocationProvider.
        this.apiProvider =
                new dagger.internal.Factory<OrderServiceImpl>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public OrderServiceImpl get() {
                        return Preconditions.checkNotNull(
                                appComponent.getTripRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.localDataProvider =
                new dagger.internal.Factory<DataRepositoryImpl>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public DataRepositoryImpl get() {
                        return Preconditions.checkNotNull(
                                appComponent.getOrderRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.remoteDataProvider =
                new dagger.internal.Factory<LocationProvider>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public LocationProvider get() {
                        return Preconditions.checkNotNull(
                                appComponent.getDeviceRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Every field passed here is assigned earlier in initialize, so moving this assignment up
        // would hand null providers to the factory.
        this.orderMapPresenterProvider =
                OrderMapPresenter_Factory.create(
                        utilsLazy, presenterProvider, apiProvider, localDataProvider, remoteDataProvider);
        // Created last because it needs orderMapPresenterProvider; the fragment uses the same
        // utilsProvider as the presenter's members injector.
        this.fragmentInjector = OrderMapFragment_MembersInjector.create(utilsProvider, orderMapPresenterProvider);
    }

    @Override
    public void inject(OrderMapFragment fragment) {
        // Delegates to the members injector, which throws NullPointerException for a null
        // fragment.
        fragmentInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private OrderMapModule orderMapModule;

        private Builder() {
        }

        /**
         * Both parts are required; a missing module is reported before a missing AppComponent,
         * each as an IllegalStateException naming the class.
         */
        public OrderMapComponent build() {
            if (orderMapModule == null) {
                throw new IllegalStateException(OrderMapModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new OrderMapComponentImpl(this);
        }

        public Builder orderMapModule(OrderMapModule orderMapModule) {
            // Rejects null immediately with NullPointerException, so build can only fail for a
            // setter that was never called.
            this.orderMapModule = Preconditions.checkNotNull(orderMapModule);
            return this;
        }

        /**
         * Same null rule as orderMapModule; the setters may be called in any order and repeated,
         * and the last value wins.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
