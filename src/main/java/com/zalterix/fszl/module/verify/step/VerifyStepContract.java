/*
 * Pairs the calls the verify-step screen makes on its presenter with the callbacks the presenter
 * answers through: user info, the identity token and completion of the licence-audit call.
 */
package com.zalterix.fszl.module.verify.step;

import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.data.entity.UserEntity;

/**
 * 描述 ：身份验证阶段步骤
 */

public interface VerifyStepContract {
    interface Presenter extends Lifecycle {
        void loadUser();

        void requestAuthToken();

        void checkLicenseAudit();
    }

    interface View2 extends LoadingView<Presenter> {
        void showUserInfo(UserEntity userEntity);

        void showScreenShot(String stoken);

        void initSnackbar();
    }

}
