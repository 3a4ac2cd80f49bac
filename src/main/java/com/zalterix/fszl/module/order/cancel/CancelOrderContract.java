/*
 * Pairs the cancel screen's view and presenter. The presenter loads an order's tags and submits
 * the chosen ones, and the view shows the tags and reacts to a successful cancel.
 */
package com.zalterix.fszl.module.order.cancel;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.data.entity.TagEntity;

import java.util.ArrayList;

public interface CancelOrderContract {
    /**
     * The interface View 2.
     */
    interface View2 extends LoadingView<Presenter> {

        void showTags(ArrayList<TagEntity> tags);

        void onCancelSuccess();
    }

    /**
     * The interface Presenter.
     */
    interface Presenter extends Lifecycle {

        void loadTags(String orderUuid);

        void cancelOrder(String orderUuid, String[] tags, String description);
    }
}
