/*
 * Holds the View2 the activity passes in and hands that same instance to the graph. A null view
 * fails in ProvideViewFactory.
 */
package com.zalterix.fszl.module.userinfo;

@dagger.Module
public class UserInfoModule {

	private UserInfoContract.View2 view;

	public UserInfoModule(UserInfoContract.View2 view) {
		this.view = view;
	}

	@dagger.Provides UserInfoContract.View2 provideView() {
		return view;
	}
}
