/*
 * Pairs a list view that replaces or extends its FeedbackVO entries with a presenter that can
 * reload the first page or load the next one.
 */
package com.zalterix.fszl.module.custom.feedbacklist;

import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.module.vo_old.FeedbackVO;

import java.util.List;

public interface FeedbackListContract {

    interface View2 extends LoadingView<Presenter> {

        void setItems(List<FeedbackVO> feedbackList);

        void appendItems(List<FeedbackVO> feedbackList);

    }

    interface Presenter extends Lifecycle {

        void refresh();

        void loadMore();
    }
}
