/*
 * Wires the order detail screen: a Builder collects an OrderDetailModule and an AppComponent,
 * build() rejects either one missing, and the private constructor runs initialize once to chain
 * the providers. The scheduler, repository and service providers read from the AppComponent on
 * each get(), and the view comes from the module. All of these feed OrderInfoPresenter_Factory.
 * inject() then hands a fragment to the fragment members injector, which sets its presenter field
 * from that factory.
 */
package com.zalterix.fszl.module.order.orderinfo;

import dagger.internal.Preconditions;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

public final class DaggerOrderDetailComponent implements OrderDetailComponent {
    /**
     * Supplies the SchedulerProvider that presenterInjector writes into the presenter; it is
     * passed to the presenter factory below.
     */
    private javax.inject.Provider<SchedulerProvider> utilsProvider;

    private dagger.MembersInjector<OrderInfoPresenter> presenterInjector;

    private javax.inject.Provider<OrderContract.OrderContractView> viewProvider;

    private javax.inject.Provider<DataRepositoryImpl> httpApiProvider;

    private javax.inject.Provider<OrderServiceImpl> localCacheProvider;

    private javax.inject.Provider<OrderInfoPresenter> presenterProvider;

    private dagger.MembersInjector<OrderDetailFragment> fragmentInjector;

    private DaggerOrderDetailComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Each anonymous factory captures builder.appComponent when initialize runs, so later
        // changes to the Builder do not reach this component. A null from the AppComponent getter
        // makes checkNotNull throw a NullPointerException with the given message.
        this.utilsProvider =
                new dagger.internal.Factory<SchedulerProvider>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public SchedulerProvider get() {
                        return Preconditions.checkNotNull(appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.presenterInjector = OrderInfoPresenter_MembersInjector.create(utilsProvider);

        this.viewProvider = OrderDetailModule_ProvideViewFactory.create(builder.orderDetailModule);

        this.httpApiProvider =
                new dagger.internal.Factory<DataRepositoryImpl>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public DataRepositoryImpl get() {
                        return Preconditions.checkNotNull(appComponent.getOrderRepository(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Named localCacheProvider but backed by appComponent.getTripRepository(), typed as
        // OrderServiceImpl.
        this.localCacheProvider =
                new dagger.internal.Factory<OrderServiceImpl>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public OrderServiceImpl get() {
                        return Preconditions.checkNotNull(appComponent.getTripRepository(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The argument order must match OrderInfoPresenter_Factory.create: members injector, view,
        // DataRepositoryImpl provider, then OrderServiceImpl provider.
        this.presenterProvider =
                OrderInfoPresenter_Factory.create(presenterInjector, viewProvider, httpApiProvider, localCacheProvider);

        this.fragmentInjector = OrderDetailFragment_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(OrderDetailFragment fragment) {
        fragmentInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private OrderDetailModule orderDetailModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both dependencies are required. A missing one fails with IllegalStateException naming
         * the class; for example, skipping orderDetailModule(...) gives
         * "com.zalterix.fszl.module.order.orderinfo.OrderDetailModule must be set".
         */
        public OrderDetailComponent build() {
            if (orderDetailModule == null) {
                throw new IllegalStateException(OrderDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrderDetailComponent(this);
        }

        /**
         * The setters reject null at once through checkNotNull, so build() only sees null for a
         * setter that was never called.
         */
        public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
            this.orderDetailModule = Preconditions.checkNotNull(orderDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
