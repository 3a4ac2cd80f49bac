/*
 * Declares the two sides of the profile-edit screen. The view shows the loaded user, reports a
 * finished save and receives an uploaded avatar URL; the presenter uploads an avatar, saves a
 * field map and loads the user.
 */
package com.zalterix.fszl.module.userinfo.editinfo;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.data.entity.UserEntity;

import java.util.HashMap;

/**
 * 契约接口
 */
public interface PersonContract {
    interface View2 extends LoadingView<Presenter> {
        void showUserInfo(UserEntity entity);

        void onSaveSuccess();

        void onAvatarUploaded(String avatarUrl);
    }

    interface Presenter extends Lifecycle {
        void uploadAvatar(String avatar);

        void saveInfo(HashMap<String, Object> params);

        void loadUserInfo(boolean refresh);
    }
}
