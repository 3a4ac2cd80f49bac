package com.zalterix.fszl.module.userinfo;

import a.a.j;

public final class ProvideViewFactory implements a.a.e<UserInfoContract.View2> {

	private final UserInfoModule module;

	public ProvideViewFactory(UserInfoModule module) {
		assert module != null;
		this.module = module;
	}

	/**
	 * Returns the view the module was built with on every call. That view must not be null.
	 */
	@Override
	public UserInfoContract.View2 get() {
		return j.a(
				module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static a.a.e<UserInfoContract.View2> create(UserInfoModule module) {
		return new ProvideViewFactory(module);
	}
}
