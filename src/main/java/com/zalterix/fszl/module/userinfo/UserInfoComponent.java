/*
 * Declares the activity-scoped graph that builds from UserInfoModule plus the parent AppComponent
 * and injects UserInfoActivity.
 */
package com.zalterix.fszl.module.userinfo;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

@dagger.Component(
		modules = UserInfoModule.class,
		dependencies = AppComponent.class
)
@ActivityScope
public interface UserInfoComponent {

	void inject(UserInfoActivity activity);
}
