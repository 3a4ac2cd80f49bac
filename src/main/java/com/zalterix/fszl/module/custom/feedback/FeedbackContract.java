/*
 * Pairs the feedback view with its presenter. The presenter receives the text and the photo list
 * to submit, and it reports success to the view through onSubmitSuccess.
 */
package com.zalterix.fszl.module.custom.feedback;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.module.vo_old.StatusVO;

import java.util.ArrayList;

public interface FeedbackContract {

    interface FeedbackView extends LoadingView<FeedbackPresenterView> {

        void onSubmitSuccess();
    }

    interface FeedbackPresenterView extends Lifecycle {
        void submitFeedback(String feedbackContent, ArrayList<StatusVO> photos);
    }
}
