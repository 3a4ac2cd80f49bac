/*
 * Dagger component that builds the recharge screen's object graph and injects its fragment. The
 * builder must receive both a RechargeModule and an AppComponent. initialize then chains providers
 * in dependency order: scheduler utilities and the data repository come from the AppComponent, the
 * view comes from the module, the presenter factory combines these, and the fragment injector
 * hands a presenter to the fragment. No provider here caches its result, so each inject call gets
 * a freshly built presenter.
 */
package com.zalterix.fszl.module.wallet.recharge;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRechargeComponent implements RechargeComponent {
    private Provider<SchedulerProvider> utilsProvider;

    private MembersInjector<RechargePresenterImpl> presenterInjector;

    private Provider<RechargeContract.RechargeView> viewProvider;

    private Provider<DataRepository> repositoryProvider;

    private Provider<RechargePresenterImpl> presenterProvider;

    private MembersInjector<RechargeFragment> fragmentInjector;

    private DaggerRechargeComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.utilsProvider =
                new Factory<SchedulerProvider>() {
                    // The AppComponent is captured when the factory is created, and get asks it
                    // again on every call, throwing a NullPointerException if it returns null.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public SchedulerProvider get() {
                        return Preconditions.checkNotNull(
                                appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The presenter's members injector needs only the scheduler provider; constructor
        // arguments are supplied separately below.
        this.presenterInjector = RechargeMembersInjector.create(utilsProvider);

        this.viewProvider = RechargeModuleProvideViewFactory.create(builder.rechargeModule);

        this.repositoryProvider =
                new Factory<DataRepository>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public DataRepository get() {
                        return Preconditions.checkNotNull(
                                appComponent.getUserRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Must come after the three providers above, because it captures their current field
        // values when it is created.
        this.presenterProvider =
                RechargePresenterImplFactory.create(presenterInjector, viewProvider, repositoryProvider);

        this.fragmentInjector = RechargeFragmentMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(RechargeFragment fragment) {
        fragmentInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private RechargeModule rechargeModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public RechargeComponent build() {
            // build rejects a builder that is missing either dependency, instead of failing later
            // inside a provider.
            if (rechargeModule == null) {
                throw new IllegalStateException(RechargeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRechargeComponent(this);
        }

        public Builder rechargeModule(RechargeModule rechargeModule) {
            // The setters reject null immediately.
            this.rechargeModule = Preconditions.checkNotNull(rechargeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
