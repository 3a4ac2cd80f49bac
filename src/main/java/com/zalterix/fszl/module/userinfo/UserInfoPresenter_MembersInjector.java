/*
 * Completes a UserInfoPresenter after construction by passing it and the scheduler provider to
 * FragmentMembersInjector.injectUserManager, its only member injection here. A null presenter is
 * rejected with NullPointerException first.
 */
package com.zalterix.fszl.module.userinfo;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

public final class UserInfoPresenter_MembersInjector implements dagger.MembersInjector<UserInfoPresenter> {

	private final javax.inject.Provider<SchedulerProvider> utilsProvider;

	public UserInfoPresenter_MembersInjector(javax.inject.Provider<SchedulerProvider> utilsProvider) {
		assert utilsProvider != null;
		this.utilsProvider = utilsProvider;
	}

	/**
	 * The component makes one injector through create, and that single instance serves every
	 * presenter the factory builds.
	 */
	public static dagger.MembersInjector<UserInfoPresenter> create(javax.inject.Provider<SchedulerProvider> utilsProvider) {
		return new UserInfoPresenter_MembersInjector(utilsProvider);
	}

	@Override
	public void injectMembers(UserInfoPresenter instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		FragmentMembersInjector.injectUserManager(instance, utilsProvider);
	}
}
