/*
 * Pairs the help screen's view and presenter roles: each presenter load request has a matching
 * show method on the view that receives its result.
 */
package com.zalterix.fszl.module.custom;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.data.entity.DrivingGuideEntity;
import com.zalterix.fszl.data.entity.ProtocolEntity;
import com.zalterix.fszl.data.entity.QuestionEntity;
import com.zalterix.fszl.data.entity.QuestionTagEntity;

import java.util.ArrayList;
import java.util.List;

public interface CustomContract {

    interface View extends LoadingView<Presenter> {

        void showTags(ArrayList<QuestionTagEntity> tags);

        void showQuestions(List<QuestionEntity> questions);

        void showProtocols(ArrayList<ProtocolEntity> protocols);

        void showDrivingGuides(ArrayList<DrivingGuideEntity> guides);

    }

    interface Presenter extends Lifecycle {

        /**
         * In CustomPresenter this loads the tag list, which reaches showTags; questions are loaded
         * afterwards per tag.
         */
        void loadQuestions();

        /**
         * faqTagType is the value taken from a QuestionTagEntity, and the questions found arrive
         * through View.showQuestions.
         */
        void loadQuestionsByTag(int faqTagType);

        /**
         * Protocol and guide results are delivered to showProtocols and showDrivingGuides
         * respectively.
         */
        void loadProtocols();

        void loadDrivingGuides();
    }

}
