/*
 * Builds LoginPresenter instances for Dagger. Each get() or newInstance() call takes a fresh view
 * and repository from the providers, calls the constructor, and runs the members injector on the
 * new object before returning it. create() does the same job as calling the constructor directly.
 */
package com.zalterix.fszl.module.login;

import com.zalterix.fszl.data.repository2.DataRepository;

public final class LoginPresenter_Factory implements dagger.internal.Factory {
	private final dagger.MembersInjector<LoginPresenter> membersInjector;
	private final javax.inject.Provider<LoginContract.LoginView> viewProvider;
	private final javax.inject.Provider<DataRepository> repositoryProvider;

	@Override
	public Object get() {
		return newInstance();
	}

	/**
	 * Java assert statements run only when assertions are enabled; otherwise a null provider only
	 * shows up as a NullPointerException at the first newInstance() call.
	 */
	public LoginPresenter_Factory(dagger.MembersInjector<LoginPresenter> membersInjector, javax.inject.Provider<LoginContract.LoginView> viewProvider,
															  javax.inject.Provider<DataRepository> repositoryProvider) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
		assert repositoryProvider != null;
		this.repositoryProvider = repositoryProvider;
	}

	public LoginPresenter newInstance() {
		// Construction comes before member injection, so the LoginPresenter constructor cannot use
		// anything the members injector sets.
		return dagger.internal.MembersInjectors.injectMembers(membersInjector, new LoginPresenter(viewProvider.get(), repositoryProvider.get()));
	}

	public static dagger.internal.Factory<LoginPresenter> create(dagger.MembersInjector<LoginPresenter> membersInjector, javax.inject.Provider<LoginContract.LoginView> viewProvider,
																		 javax.inject.Provider<DataRepository> repositoryProvider) {
		return new LoginPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
	}

}
