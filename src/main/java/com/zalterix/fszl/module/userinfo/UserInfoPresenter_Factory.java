/*
 * Creates a UserInfoPresenter from the view and repository providers, then runs the member
 * injector over it before returning. This way the scheduler provider has been injected before the
 * activity receives the presenter. No instance is kept, so every get() returns a new presenter.
 */
package com.zalterix.fszl.module.userinfo;

import com.zalterix.fszl.data.repository2.DataRepository;

public final class UserInfoPresenter_Factory implements dagger.internal.Factory<UserInfoPresenter> {

	private final dagger.MembersInjector<UserInfoPresenter> presenterMembersInjector;

	private final javax.inject.Provider<UserInfoContract.View2> viewProvider;

	private final javax.inject.Provider<DataRepository> dataManagerProvider;

	public UserInfoPresenter_Factory(
			dagger.MembersInjector<UserInfoPresenter> presenterMembersInjector,
			javax.inject.Provider<UserInfoContract.View2> viewProvider,
			javax.inject.Provider<DataRepository> dataManagerProvider) {
		// These asserts only run with JVM assertions enabled; otherwise a null provider fails on
		// the first get().
		assert presenterMembersInjector != null;
		this.presenterMembersInjector = presenterMembersInjector;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
		assert dataManagerProvider != null;
		this.dataManagerProvider = dataManagerProvider;
	}

	@Override
	public UserInfoPresenter get() {
		// Constructor injection comes first and member injection second;
		// MembersInjectors.injectMembers returns the same instance once injected.
		return dagger.internal.MembersInjectors.injectMembers(
				presenterMembersInjector,
				new UserInfoPresenter(viewProvider.get(), dataManagerProvider.get()));
	}

	public static dagger.internal.Factory<UserInfoPresenter> create(
			dagger.MembersInjector<UserInfoPresenter> presenterMembersInjector,
			javax.inject.Provider<UserInfoContract.View2> viewProvider,
			javax.inject.Provider<DataRepository> dataManagerProvider) {
		return new UserInfoPresenter_Factory(
				presenterMembersInjector, viewProvider, dataManagerProvider);
	}
}
