/*
 * Wires UserInfoActivity's dependencies. The Builder collects a UserInfoModule and an
 * AppComponent, and build() rejects either one if it is missing. initialize then chains the
 * providers: the scheduler and repository come from the AppComponent, the view comes from the
 * module, and the presenter is built from view and repository and then member-injected with the
 * scheduler provider. inject() passes the result to UserInfoActivityMembersInjector. None of these
 * providers caches, so each inject builds a fresh presenter.
 */
package com.zalterix.fszl.module.userinfo;

import dagger.internal.Preconditions;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.repository2.DataRepository;

public final class DaggerUserInfoComponent implements UserInfoComponent {

	private javax.inject.Provider<SchedulerProvider> commonUtilsProvider;

	private javax.inject.Provider<DataRepository> dataManagerProvider;

	private dagger.MembersInjector<UserInfoPresenter> presenterMembersInjector;

	private javax.inject.Provider<UserInfoContract.View2> viewProvider;

	private javax.inject.Provider<UserInfoPresenter> presenterProvider;

	private dagger.MembersInjector<UserInfoActivity> activityMembersInjector;

	private DaggerUserInfoComponent(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	private void initialize(final Builder builder) {

		// Each get() asks the AppComponent captured here again. A null from getUtils throws
		// NullPointerException through checkNotNull instead of injecting null.
		this.commonUtilsProvider = new dagger.internal.Factory<SchedulerProvider>() {
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public SchedulerProvider get() {
				return Preconditions.checkNotNull(
						appComponent.getUtils(),
						"Cannot return null from a non-@Nullable component method");
			}
		};

		this.dataManagerProvider = new dagger.internal.Factory<DataRepository>() {
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public DataRepository get() {
				return Preconditions.checkNotNull(
						appComponent.getUserRepository(),
						"Cannot return null from a non-@Nullable component method");
			}
		};

		// Order matters: presenterProvider needs this injector, the view provider and the
		// repository provider, and the activity injector needs presenterProvider. Each must be
		// assigned before the next one reads it.
		this.presenterMembersInjector = UserInfoPresenter_MembersInjector.create(commonUtilsProvider);

		this.viewProvider = ProvideViewFactory.create(builder.module);

		this.presenterProvider =
				UserInfoPresenter_Factory.create(
						presenterMembersInjector, viewProvider, dataManagerProvider);

		this.activityMembersInjector =
				UserInfoActivityMembersInjector.create(
						commonUtilsProvider, dataManagerProvider, presenterProvider);
	}

	@Override
	public void inject(UserInfoActivity activity) {
		activityMembersInjector.injectMembers(activity);
	}

	public static final class Builder {

		private UserInfoModule module;

		private AppComponent appComponent;

		private Builder() {}

		/**
		 * Both setters must be called first. A missing one fails here with IllegalStateException
		 * naming the class, e.g. "...UserInfoModule must be set".
		 */
		public UserInfoComponent build() {
			if (module == null) {
				throw new IllegalStateException(UserInfoModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerUserInfoComponent(this);
		}

		public Builder module(UserInfoModule module) {
			// checkNotNull rejects null at once, so build()'s checks only catch a setter that was
			// never called.
			this.module = Preconditions.checkNotNull(module);
			return this;
		}

		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
