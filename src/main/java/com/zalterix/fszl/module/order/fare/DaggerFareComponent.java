/*
 * Builds the dependency graph for the fare screen so that CostDetailFragment receives a
 * FarePresenter. A builder collects a CostDetailModule and an AppComponent, and initialize then
 * chains providers. The scheduler, order repository and trip repository come from AppComponent
 * getters, and the view comes from the module. The anonymous factories call their AppComponent
 * getter on every get and do not cache the result. build throws IllegalStateException unless both
 * inputs have been set.
 */
package com.zalterix.fszl.module.order.fare;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

/**
 * Wires FarePresenter and CostDetailFragment from a CostDetailModule and the app-wide AppComponent.
 */
public final class DaggerFareComponent implements CostDetailComponent {
    /**
     * Supplies the SchedulerProvider that presenterInjector sets on each FarePresenter after it
     * has been constructed.
     */
    private javax.inject.Provider<SchedulerProvider> userProvider;

    private dagger.MembersInjector<FarePresenter> presenterInjector;

    private javax.inject.Provider<CostDetailContract.CostDetailView> viewProvider;

    private javax.inject.Provider<DataRepositoryImpl> dataManagerProvider;

    private javax.inject.Provider<OrderServiceImpl> repositoryProvider;

    private javax.inject.Provider<FarePresenter> presenterProvider;

    private dagger.MembersInjector<CostDetailFragment> fragmentInjector;

    /**
     * Reachable only through build, which has already checked that both builder inputs are set.
     */
    private DaggerFareComponent(DaggerFareComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static DaggerFareComponentBuilder builder() {
        return new DaggerFareComponentBuilder();
    }

    /**
     * Assignment order matters because each create call receives providers assigned earlier.
     * presenterInjector needs userProvider, presenterProvider needs the four providers before it,
     * and fragmentInjector needs presenterProvider. Moving a line above its inputs would hand null
     * to that create call.
     */
    private void initialize(final DaggerFareComponentBuilder builder) {
        this.userProvider =
                new dagger.internal.Factory<SchedulerProvider>() {
          // Copies the builder's AppComponent into a final field when initialize runs, so later
          // changes to the builder do not reach this factory.
          private final AppComponent appComponent = builder.commonComponent;

          @Override
          public SchedulerProvider get() {
            // checkNotNull turns a null from getUtils into a NullPointerException with this
            // message, raised at get time rather than at build time.
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getUtils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
        this.presenterInjector =
                FarePresenterMembersInjector.create(
                userProvider);

        this.viewProvider =
                CostDetailModuleProvideViewFactory.create(builder.module);
        this.dataManagerProvider =
                new dagger.internal.Factory<DataRepositoryImpl>() {
          private final AppComponent appComponent = builder.commonComponent;

          @Override
          public DataRepositoryImpl get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getOrderRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
        // Fed from getTripRepository, while dataManagerProvider above is fed from
        // getOrderRepository.
        this.repositoryProvider =
                new dagger.internal.Factory<OrderServiceImpl>() {
          private final AppComponent appComponent = builder.commonComponent;

          @Override
          public OrderServiceImpl get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getTripRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
        this.presenterProvider =
                FarePresenterFactory.create(
                presenterInjector,
                viewProvider,
                dataManagerProvider,
                repositoryProvider);
        this.fragmentInjector =
                CostDetailFragmentMembersInjector.create(
                presenterProvider);
    }

    /**
     * fragmentInjector is built over presenterProvider, and FarePresenterFactory.get constructs a
     * new FarePresenter on each call.
     */
    @Override
    public void inject(CostDetailFragment fragment) {
        fragmentInjector.injectMembers(fragment);
    }

    public static final class DaggerFareComponentBuilder {
        private CostDetailModule module;

        private AppComponent commonComponent;

        private DaggerFareComponentBuilder() {
        }

        /**
         * Fails before construction, so initialize never sees a null module or commonComponent.
         */
        public CostDetailComponent build() {
            if (module == null) {
                throw new IllegalStateException(CostDetailModule.class.getCanonicalName() + " must be set");
            }
            if (commonComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFareComponent(this);
        }

        public DaggerFareComponentBuilder module(CostDetailModule module) {
            // checkNotNull rejects null at this call, so a null argument fails here rather than
            // later in build.
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerFareComponentBuilder commonComponent(AppComponent appComponent) {
            this.commonComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
