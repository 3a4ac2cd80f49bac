/*
 * Builds the object graph for the network detail screen. A Builder collects a NetworkDetailModule
 * and an AppComponent, build() checks both, and the constructor wires every provider in
 * initialize(). The AppComponent supplies the scheduler provider and three data sources, and the
 * module supplies the view. These feed NetworkDetailPresenter_Factory, whose provider is then
 * handed to the activity's members injector. inject(activity) is the only entry point, and no
 * provider here caches, so each injection builds a fresh presenter.
 */
package com.zalterix.fszl.module.network.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

public final class DaggerNetworkDetailComponent implements NetworkDetailComponent {
    private MembersInjector<NetworkDetailActivity> activityInjector;
    private MembersInjector<NetworkDetailPresenter> presenterMembersInjector;
    private Provider<NetworkDetailPresenter> presenterProvider;
    private Provider<NetworkDetailContract.View2> viewProvider;
    private Provider<DataRepositoryImpl> networkRepositoryProvider;
    private Provider<LocationProvider> orderRepositoryProvider;
    private Provider<OrderServiceImpl> branchRepositoryProvider;
    private Provider<SchedulerProvider> schedulerProvider;

    /**
     * Only reachable through Builder.build(), which has already rejected a missing module or
     * AppComponent, so initialize() can read both without null checks.
     */
    private DaggerNetworkDetailComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each provider must exist before it is passed to a factory that holds
     * it. So schedulerProvider comes first, the view and repositories come before
     * presenterProvider, and presenterProvider comes before activityInjector.
     */
    private void initialize(final Builder builder) {
        // Each anonymous Factory captures builder.appComponent once and asks it again on every
        // get(). A null from the AppComponent becomes a NullPointerException carrying this message
        // rather than a null dependency.
        this.schedulerProvider = new Factory<SchedulerProvider>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public SchedulerProvider get() {
                return Preconditions.checkNotNull(
                        appComponent.getUtils(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.presenterMembersInjector =
                NetworkDetailPresenter_MembersInjector.create(schedulerProvider);

        this.viewProvider = NetworkDetailModule_ProvideViewFactory.create(builder.networkDetailModule);

        // Supplies the presenter's DataRepositoryImpl from appComponent.getOrderRepository(). The
        // field name follows the presenter parameter, not the getter.
        this.networkRepositoryProvider = new Factory<DataRepositoryImpl>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public DataRepositoryImpl get() {
                return Preconditions.checkNotNull(
                        appComponent.getOrderRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.orderRepositoryProvider = new Factory<LocationProvider>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public LocationProvider get() {
                return Preconditions.checkNotNull(
                        appComponent.getDeviceRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.branchRepositoryProvider = new Factory<OrderServiceImpl>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public OrderServiceImpl get() {
                return Preconditions.checkNotNull(
                        appComponent.getTripRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Nothing wraps this in a caching provider. Every get() runs
        // NetworkDetailPresenter_Factory.get(), which constructs a new presenter and then
        // member-injects the scheduler provider into it.
        this.presenterProvider = NetworkDetailPresenter_Factory.create(
                presenterMembersInjector,
                viewProvider,
                networkRepositoryProvider,
                orderRepositoryProvider,
                branchRepositoryProvider);

        this.activityInjector = NetworkDetailActivity_MembersInjector.create(schedulerProvider, presenterProvider);
    }

    @Override
    public void inject(NetworkDetailActivity activity) {
        activityInjector.injectMembers(activity);
    }

    public static final class Builder {
        private NetworkDetailModule networkDetailModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both dependencies are mandatory. For example, with only appComponent set, build() throws
         * IllegalStateException on the NetworkDetailModule check.
         */
        public NetworkDetailComponent build() {
            if (networkDetailModule == null) {
                throw new IllegalStateException(NetworkDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNetworkDetailComponent(this);
        }

        /**
         * Rejects null at once, so the check in build() only catches a setter that was never
         * called.
         */
        public Builder networkDetailModule(NetworkDetailModule networkDetailModule) {
            this.networkDetailModule = Preconditions.checkNotNull(networkDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
