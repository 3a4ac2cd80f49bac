/*
 * Pairs the view and presenter interfaces of the activity centre list. The presenter's refresh and
 * load-more requests end in showActivities for a first page or appendActivities for a later page.
 */
package com.zalterix.fszl.module.message.activitymessage;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.data.entity.ActCenterEntity;

import java.util.List;

/**
 * 活动中心的契约类
 *
 */

public interface ActCenterContract {
    interface ActCenterViewContract extends LoadingView<ActCenterPresenterContract> {
        //展示第一页的数据
        void showActivities(List<ActCenterEntity> actJson);

        /**
         * 加载数据
         */
        void appendActivities(List<ActCenterEntity> actJson);
    }

    /**
     * Gets onStart2 and onStop from Lifecycle, in addition to the paging calls.
     */
    interface ActCenterPresenterContract extends Lifecycle {
        void refreshActivities();

        void loadMoreActivities();
    }
}
