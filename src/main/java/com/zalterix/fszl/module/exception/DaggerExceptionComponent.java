/*
 * Wires the exception screen's dependencies: initialize builds a chain of providers once, and
 * inject gives a fragment its presenter. The scheduler provider and repository come from
 * AppComponent, and the view comes from ExceptionModule. A presenter is built from the view and
 * repository, member-injected with the scheduler provider, and then assigned to the fragment.
 * Builder needs both the module and the AppComponent before build succeeds.
 */
package com.zalterix.fszl.module.exception;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExceptionComponent implements ExceptionComponent {
	private Provider<SchedulerProvider> utilsProvider;

	private MembersInjector<ExceptionPresenter> presenterFactory;

	private Provider<ExceptionContract.ViewContract> viewProvider;

	private Provider<DataRepositoryImpl> repositoryProvider;

	private Provider<ExceptionPresenter> presenterProvider;

	private MembersInjector<ExceptionFragment> fragmentInjector;

	private DaggerExceptionComponent(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Order matters here: each provider is built from the ones created above it, so
	 * presenterProvider needs presenterFactory, viewProvider and repositoryProvider to exist
	 * first.
	 */
	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {
		this.utilsProvider =
				new Factory<SchedulerProvider>() {
					// The AppComponent is captured when the factory is made, but getUtils is only
					// called on each get; a null result throws NullPointerException with the
					// message below.
					private final AppComponent appComponent = builder.appComponent;
					@Override
					public SchedulerProvider get() {
						return Preconditions.checkNotNull(
								appComponent.getUtils(),
								"Cannot return null from a non-@Nullable component method");
					}
				};
		this.presenterFactory = ExceptionPresenterMembersInjector.create(utilsProvider);
		this.viewProvider = ExceptionModuleProvideViewFactory.create(builder.exceptionModule);
		// The repository follows the same pattern: getOrderRepository is called on every get and a
		// null result is rejected.
		this.repositoryProvider =
				new Factory<DataRepositoryImpl>() {
					private final AppComponent appComponent = builder.appComponent;
					@Override
					public DataRepositoryImpl get() {
						return Preconditions.checkNotNull(
								appComponent.getOrderRepository(),
								"Cannot return null from a non-@Nullable component method");
					}
				};
		this.presenterProvider = ExceptionPresenterFactory.create(presenterFactory, viewProvider, repositoryProvider);
		this.fragmentInjector = ExceptionFragmentMembersInjector.create(presenterProvider);
	}

	@Override
	public void inject(ExceptionFragment fragment) {
		fragmentInjector.injectMembers(fragment);
	}

	public static final class Builder {
		private ExceptionModule exceptionModule;

		private AppComponent appComponent;

		private Builder() {
		}

		/**
		 * Fails with IllegalStateException naming the missing dependency; the module is checked
		 * first, so if both are unset the message names ExceptionModule.
		 */
		public ExceptionComponent build() {
			if (exceptionModule == null) {
				throw new IllegalStateException(ExceptionModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerExceptionComponent(this);
		}

		/**
		 * The setters reject null immediately through checkNotNull and return the builder for
		 * chaining.
		 */
		public Builder exceptionModule(ExceptionModule exceptionModule) {
			this.exceptionModule = Preconditions.checkNotNull(exceptionModule);
			return this;
		}

		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
