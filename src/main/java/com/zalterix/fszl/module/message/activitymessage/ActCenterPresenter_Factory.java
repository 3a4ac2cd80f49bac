package com.zalterix.fszl.module.message.activitymessage;

import com.zalterix.fszl.data.repository.DataRepositoryImpl;

/**
 * Every get() builds a new ActCenterPresenter; no instance is kept.
 */
public final class ActCenterPresenter_Factory implements a.a.e {
	private final a.e<ActCenterPresenter> membersInjector;
	private final javax.b.c<ActCenterContract.ActCenterViewContract> viewProvider;
	private final javax.b.c<DataRepositoryImpl> repositoryProvider;

	@Override
	public Object get() {
		return newInstance();
	}

	public ActCenterPresenter_Factory(a.e<ActCenterPresenter> membersInjector, javax.b.c<ActCenterContract.ActCenterViewContract> viewProvider,
																		javax.b.c<DataRepositoryImpl> repositoryProvider) {
		// These null checks run only when Java assertions are enabled.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
		assert repositoryProvider != null;
		this.repositoryProvider = repositoryProvider;
	}

	public ActCenterPresenter newInstance() {
		// View and repository are read from their providers on each call.
		return a.a.i.a(membersInjector, new ActCenterPresenter(viewProvider.get(), repositoryProvider.get()));
	}

	public static a.a.e<ActCenterPresenter> create(a.e<ActCenterPresenter> membersInjector, javax.b.c<ActCenterContract.ActCenterViewContract> viewProvider,
																								 javax.b.c<DataRepositoryImpl> repositoryProvider) {
		return new ActCenterPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
	}

}
