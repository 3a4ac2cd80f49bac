/*
 * Pairs the screen with its presenter: loadVerifyInfo fetches the data and hands it to
 * showVerifyInfo.
 */
package com.zalterix.fszl.module.verify.info;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.module.vo.VerifyVO;

public interface VerifyInfoContract {
    interface View2 extends LoadingView<Presenter> {
        void showVerifyInfo(VerifyVO data);
    }

    interface Presenter extends Lifecycle {
        void loadVerifyInfo();
    }
}
