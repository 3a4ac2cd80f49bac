/*
 * Adapts UserInfoModule.provideView() into a Factory for the component. Each get() asks the module
 * again and throws NullPointerException if the module holds a null view.
 */
package com.zalterix.fszl.module.userinfo;

import dagger.internal.Preconditions;

public final class ProvideViewFactory implements dagger.internal.Factory<UserInfoContract.View2> {

	private final UserInfoModule module;

	public ProvideViewFactory(UserInfoModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public UserInfoContract.View2 get() {
		return Preconditions.checkNotNull(
				module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static dagger.internal.Factory<UserInfoContract.View2> create(UserInfoModule module) {
		return new ProvideViewFactory(module);
	}
}
