/*
 * Pairs the profile screen with its presenter. View2 receives the loaded user, the verification
 * token and the post-verification hook, while Presenter exposes the load, start and refresh
 * actions the screen triggers.
 */
package com.zalterix.fszl.module.userinfo;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.data.entity.UserEntity;

public interface UserInfoContract {

	interface View2 extends LoadingView<Presenter> {

		void showUserInfo(UserEntity user);

		void showScreenShot(String token);

		void initSnackbar();
	}

	interface Presenter extends Lifecycle {

		/**
		 * 加载用户信息
		 */
		void loadUserInfo();

		/**
		 * 开始人脸认证
		 */
		void startFaceVerify();

		/**
		 * 刷新认证状态
		 */
		void refreshVerifyState();
	}
}
