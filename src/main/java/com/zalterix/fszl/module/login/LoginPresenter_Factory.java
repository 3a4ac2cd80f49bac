package com.zalterix.fszl.module.login;

import com.zalterix.fszl.data.repository2.DataRepository;

/**
 * Every get() builds a new LoginPresenter; no instance is kept between calls.
 */
public final class LoginPresenter_Factory implements a.a.e {
	private final a.e<LoginPresenter> membersInjector;
	private final javax.b.c<LoginContract.LoginView> viewProvider;
	private final javax.b.c<DataRepository> repositoryProvider;

	@Override
	public Object get() {
		return newInstance();
	}

	public LoginPresenter_Factory(a.e<LoginPresenter> membersInjector, javax.b.c<LoginContract.LoginView> viewProvider,
															  javax.b.c<DataRepository> repositoryProvider) {
		// These null checks run only when Java assertions are enabled.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
		assert repositoryProvider != null;
		this.repositoryProvider = repositoryProvider;
	}

	public LoginPresenter newInstance() {
		// Both providers are read on each call, so each presenter gets the values they give at
		// that moment.
		return a.a.i.a(membersInjector, new LoginPresenter(viewProvider.get(), repositoryProvider.get()));
	}

	public static a.a.e<LoginPresenter> create(a.e<LoginPresenter> membersInjector, javax.b.c<LoginContract.LoginView> viewProvider,
																		 javax.b.c<DataRepository> repositoryProvider) {
		return new LoginPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
	}

}
