/*
 * Builds ActCenterPresenter instances for Dagger. Each get() or newInstance() call takes the view
 * and repository from the providers, calls the constructor, and runs the members injector on the
 * new object before returning it. DaggerActCenterComponent creates this factory through create(),
 * and ActCenterFragment_MembersInjector calls it once per injection.
 */
package com.zalterix.fszl.module.message.activitymessage;

import com.zalterix.fszl.data.repository.DataRepositoryImpl;

public final class ActCenterPresenter_Factory implements dagger.internal.Factory {
	private final dagger.MembersInjector<ActCenterPresenter> membersInjector;
	private final javax.inject.Provider<ActCenterContract.ActCenterViewContract> viewProvider;
	private final javax.inject.Provider<DataRepositoryImpl> repositoryProvider;

	@Override
	public Object get() {
		return newInstance();
	}

	/**
	 * Java assert statements run only when assertions are enabled; otherwise a null provider only
	 * fails at the first newInstance() call.
	 */
	public ActCenterPresenter_Factory(dagger.MembersInjector<ActCenterPresenter> membersInjector, javax.inject.Provider<ActCenterContract.ActCenterViewContract> viewProvider,
																		javax.inject.Provider<DataRepositoryImpl> repositoryProvider) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
		assert repositoryProvider != null;
		this.repositoryProvider = repositoryProvider;
	}

	public ActCenterPresenter newInstance() {
		// The constructor runs before member injection, so the presenter cannot use injected
		// members while it is being constructed.
		return dagger.internal.MembersInjectors.injectMembers(membersInjector, new ActCenterPresenter(viewProvider.get(), repositoryProvider.get()));
	}

	public static dagger.internal.Factory<ActCenterPresenter> create(dagger.MembersInjector<ActCenterPresenter> membersInjector, javax.inject.Provider<ActCenterContract.ActCenterViewContract> viewProvider,
																								 javax.inject.Provider<DataRepositoryImpl> repositoryProvider) {
		return new ActCenterPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
	}

}
