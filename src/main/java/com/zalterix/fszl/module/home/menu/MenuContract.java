/*
 * Defines the menu screen contract: the presenter adds refresh to the Lifecycle calls, and the
 * view shows the user header, shows a login prompt or opens the profile.
 */
package com.zalterix.fszl.module.home.menu;

import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.data.entity.UserEntity;

public interface MenuContract {
    interface Presenter extends Lifecycle {
        /**
         * 获取用户信息后打开个人资料界面
         */
        void refresh();
    }

    interface View2 extends LoadingView<Presenter> {
        /**
         * 显示顶部用户信息
         *
         * @param user User entity
         */
        void showUserInfo(UserEntity user);

        /**
         * 未登录用户提示登录
         */
        void showLoginPrompt();

        /**
         * 显示个人资料界面
         *
         * @param user User entity
         */
        void openUserInfo(UserEntity user);
    }
}
