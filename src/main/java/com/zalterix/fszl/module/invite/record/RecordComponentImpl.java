/*
 * Implements RecordComponent by chaining its providers once, at construction. The scheduler and
 * repository come from AppComponent and the view comes from RecordModule. These feed
 * RecordPresenter_Factory, whose provider in turn feeds the activity's members injector. The
 * Builder requires both a RecordModule and an AppComponent before build(). None of these providers
 * caches its result, so each injection gets a new presenter and fresh lookups.
 */
package com.zalterix.fszl.module.invite.record;

import dagger.internal.Preconditions;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.repository2.DataRepository;

public final class RecordComponentImpl implements RecordComponent {
    private javax.inject.Provider<SchedulerProvider> utilsProvider;

    private dagger.MembersInjector<RecordPresenter> presenterMembersInjector;

    private javax.inject.Provider<RecordContract.View2> viewProvider;

    private javax.inject.Provider<DataRepository> repositoryProvider;

    private javax.inject.Provider<RecordPresenter> presenterProvider;

    private dagger.MembersInjector<InviteRecordActivity> activityInjector;

    private RecordComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Each line uses providers assigned above it, so the order cannot change. utilsProvider is
     * shared by the presenter's members injector and the activity injector.
     */
    private void initialize(final Builder builder) {
        this.utilsProvider = new dagger.internal.Factory<SchedulerProvider>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public SchedulerProvider get() {
                return Preconditions.checkNotNull(appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.presenterMembersInjector = RecordPresenter_MembersInjector.create(utilsProvider);
        this.viewProvider = ProvideViewFactory.create(builder.recordModule);
        this.repositoryProvider = new dagger.internal.Factory<DataRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public DataRepository get() {
                return Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.presenterProvider =
                RecordPresenter_Factory.create(presenterMembersInjector, viewProvider, repositoryProvider);
        this.activityInjector = InviteRecordActivity_MembersInjector.create(utilsProvider, presenterProvider);

    }

    @Override
    public void inject(InviteRecordActivity baseActivity) {
        activityInjector.injectMembers(baseActivity);
    }


    public static final class Builder {
        private RecordModule recordModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The setters already reject null, so build only fails when a setter was never called. It
         * then throws IllegalStateException naming the missing class.
         */
        public RecordComponent build() {
            if (recordModule == null) {
                throw new IllegalStateException(RecordModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new RecordComponentImpl(this);
        }

        public Builder setRecordModule(RecordModule recordModule) {
            this.recordModule = Preconditions.checkNotNull(recordModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
