package com.zalterix.fszl.module.userinfo;

import com.zalterix.fszl.data.repository2.DataRepository;

/**
 * Each get() builds a new UserInfoPresenter and then applies the members injector, so two
 * injections receive two separate presenters.
 */
public final class UserInfoPresenter_Factory implements a.a.e<UserInfoPresenter> {

	private final a.e<UserInfoPresenter> presenterMembersInjector;

	private final javax.b.c<UserInfoContract.View2> viewProvider;

	private final javax.b.c<DataRepository> dataManagerProvider;

	public UserInfoPresenter_Factory(
			a.e<UserInfoPresenter> presenterMembersInjector,
			javax.b.c<UserInfoContract.View2> viewProvider,
			javax.b.c<DataRepository> dataManagerProvider) {
		// These asserts only run when assertions are enabled. Otherwise a null provider fails
		// later, inside get().
		assert presenterMembersInjector != null;
		this.presenterMembersInjector = presenterMembersInjector;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
		assert dataManagerProvider != null;
		this.dataManagerProvider = dataManagerProvider;
	}

	@Override
	public UserInfoPresenter get() {
		return a.a.i.a(
				presenterMembersInjector,
				new UserInfoPresenter(viewProvider.get(), dataManagerProvider.get()));
	}

	public static a.a.e<UserInfoPresenter> create(
			a.e<UserInfoPresenter> presenterMembersInjector,
			javax.b.c<UserInfoContract.View2> viewProvider,
			javax.b.c<DataRepository> dataManagerProvider) {
		return new UserInfoPresenter_Factory(
				presenterMembersInjector, viewProvider, dataManagerProvider);
	}
}
