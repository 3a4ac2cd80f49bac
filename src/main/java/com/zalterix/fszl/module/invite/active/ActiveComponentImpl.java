/*
 * Wires up the objects for the invite "active" screen. A Builder collects an ActiveModule and an
 * AppComponent, and build() rejects either one if it is missing. The constructor then runs
 * initialize once to chain the providers. The scheduler and repository providers read from
 * AppComponent on each get() and throw a NullPointerException if it returns null. Those providers
 * feed ActivePresenter's factory together with the presenter binding from ActiveModule. inject()
 * passes an ActiveFragment to the members injector built last, which depends on every provider
 * before it.
 */
package com.zalterix.fszl.module.invite.active;

import dagger.internal.Preconditions;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.repository2.DataRepository;

public final class ActiveComponentImpl implements ActiveComponent {
    private javax.inject.Provider<SchedulerProvider> utilsProvider;

    private dagger.MembersInjector<ActivePresenter> presenterLazy;

    private javax.inject.Provider<ActivePresenter> presenterProvider;

    /**
     * Supplies the ActiveContract.Presenter bound by ActiveModule; it is passed as the second
     * argument to ActivePresenter's factory.
     */
    private javax.inject.Provider<ActiveContract.Presenter> listenerProvider;

    private javax.inject.Provider<DataRepository> repositoryProvider;

    private dagger.MembersInjector<ActiveFragment> injector;

    private ActiveComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder create() {
        return new Builder();
    }


    /**
     * Order matters here because each assignment uses providers set on earlier lines.
     * presenterProvider must follow presenterLazy, listenerProvider and repositoryProvider, and
     * injector must come last. The anonymous factories copy appComponent at this point, so they
     * keep this instance even if the Builder later changes.
     */
    private void initialize(final Builder builder) {
        this.utilsProvider = new dagger.internal.Factory<SchedulerProvider>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public SchedulerProvider get() {
                return Preconditions.checkNotNull(appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.presenterLazy = ActivePresenter_MembersInjector.create(utilsProvider);
        this.listenerProvider = ActiveModule_ProvidePresenterFactory.create(builder.activeModule);
        this.repositoryProvider = new dagger.internal.Factory<DataRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public DataRepository get() {
                return Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.presenterProvider = ActivePresenter_Factory.create(presenterLazy, listenerProvider, repositoryProvider);
        this.injector = ActiveFragment_MembersInjector.create(presenterProvider);


    }

    @Override
    public void inject(ActiveFragment baseActivity) {
        injector.injectMembers(baseActivity);
    }


    public static final class Builder {
        private ActiveModule activeModule;

        private AppComponent appComponent;

        private Builder() {
        }


        /**
         * The setters already reject null, so these checks only fail when a setter was never
         * called. The message names the missing class.
         */
        public ActiveComponent build() {
            if (activeModule == null) {
                throw new IllegalStateException(ActiveModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ActiveComponentImpl(this);
        }

        public Builder setActiveModule(ActiveModule activeModule) {
            this.activeModule = Preconditions.checkNotNull(activeModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
