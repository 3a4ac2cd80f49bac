/*
 * Dagger component under ActivityScope that combines ActCenterModule with AppComponent to inject
 * ActCenterFragment.
 */
package com.zalterix.fszl.module.message.activitymessage;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

@ActivityScope
@dagger.Component(
		modules = ActCenterModule.class,
		dependencies = AppComponent.class
)
public interface ActCenterComponent {
	/**
	 * inject to fragment
	 */
	void inject(ActCenterFragment fragment);
}
