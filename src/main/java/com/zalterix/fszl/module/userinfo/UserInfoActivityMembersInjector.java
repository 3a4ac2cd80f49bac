/*
 * Fills UserInfoActivity's injected fields from three providers. The scheduler provider goes
 * through AppMembersInjector.injectUserManager, then the repository and presenter fields are
 * assigned directly. The static inject methods each set a single field for callers that need only
 * that one.
 */
package com.zalterix.fszl.module.userinfo;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppMembersInjector;
import com.zalterix.fszl.data.repository2.DataRepository;

public final class UserInfoActivityMembersInjector implements dagger.MembersInjector<UserInfoActivity> {

	private final javax.inject.Provider<SchedulerProvider> commonUtilsProvider;

	private final javax.inject.Provider<DataRepository> dataManagerProvider;

	private final javax.inject.Provider<UserInfoPresenter> presenterProvider;

	public UserInfoActivityMembersInjector(
			javax.inject.Provider<SchedulerProvider> commonUtilsProvider,
			javax.inject.Provider<DataRepository> dataManagerProvider,
			javax.inject.Provider<UserInfoPresenter> presenterProvider) {
		// assert only runs with JVM assertions enabled. Otherwise a null provider shows up later
		// as a NullPointerException inside injectMembers.
		assert commonUtilsProvider != null;
		this.commonUtilsProvider = commonUtilsProvider;
		assert dataManagerProvider != null;
		this.dataManagerProvider = dataManagerProvider;
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static dagger.MembersInjector<UserInfoActivity> create(
			javax.inject.Provider<SchedulerProvider> commonUtilsProvider,
			javax.inject.Provider<DataRepository> dataManagerProvider,
			javax.inject.Provider<UserInfoPresenter> presenterProvider) {
		return new UserInfoActivityMembersInjector(
				commonUtilsProvider, dataManagerProvider, presenterProvider);
	}

	@Override
	public void injectMembers(UserInfoActivity instance) {
		// A null activity is refused before any provider is touched.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		AppMembersInjector.injectUserManager(instance, commonUtilsProvider);
		instance.dataManager = dataManagerProvider.get();
		// Each call invokes presenterProvider.get() once, which with the component's factory
		// builds a new presenter per activity.
		instance.presenter = presenterProvider.get();
	}

	public static void injectDataManager(
			UserInfoActivity instance, javax.inject.Provider<DataRepository> dataManagerProvider) {
		instance.dataManager = dataManagerProvider.get();
	}

	public static void injectPresenter(
			UserInfoActivity instance, javax.inject.Provider<UserInfoPresenter> presenterProvider) {
		instance.presenter = presenterProvider.get();
	}
}
