package com.zalterix.fszl.module.userinfo;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppMembersInjector;
import com.zalterix.fszl.data.repository2.DataRepository;

/**
 * Fills the activity's injected fields.
 */
public final class UserInfoActivityMembersInjector implements a.e<UserInfoActivity> {

	private final javax.b.c<SchedulerProvider> commonUtilsProvider;

	private final javax.b.c<DataRepository> dataManagerProvider;

	private final javax.b.c<UserInfoPresenter> presenterProvider;

	public UserInfoActivityMembersInjector(
			javax.b.c<SchedulerProvider> commonUtilsProvider,
			javax.b.c<DataRepository> dataManagerProvider,
			javax.b.c<UserInfoPresenter> presenterProvider) {
		assert commonUtilsProvider != null;
		this.commonUtilsProvider = commonUtilsProvider;
		assert dataManagerProvider != null;
		this.dataManagerProvider = dataManagerProvider;
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static a.e<UserInfoActivity> create(
			javax.b.c<SchedulerProvider> commonUtilsProvider,
			javax.b.c<DataRepository> dataManagerProvider,
			javax.b.c<UserInfoPresenter> presenterProvider) {
		return new UserInfoActivityMembersInjector(
				commonUtilsProvider, dataManagerProvider, presenterProvider);
	}

	@Override
	public void a(UserInfoActivity instance) {
		// A null activity throws here rather than partway through the field writes.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Base-class members come first, then dataManager, then presenter. Each get() may return a
		// new instance.
		AppMembersInjector.injectUserManager(instance, commonUtilsProvider);
		instance.dataManager = dataManagerProvider.get();
		instance.presenter = presenterProvider.get();
	}

	/**
	 * These set a single field each and can be used without running the full injection.
	 */
	public static void injectDataManager(
			UserInfoActivity instance, javax.b.c<DataRepository> dataManagerProvider) {
		instance.dataManager = dataManagerProvider.get();
	}

	public static void injectPresenter(
			UserInfoActivity instance, javax.b.c<UserInfoPresenter> presenterProvider) {
		instance.presenter = presenterProvider.get();
	}
}
