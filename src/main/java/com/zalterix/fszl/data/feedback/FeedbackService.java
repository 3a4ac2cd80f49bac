package com.zalterix.fszl.data.feedback;

import com.zalterix.fszl.data.entity_old.CustomEntity;
import com.zalterix.fszl.data.entity_old.FeedbackEntity;
import com.zalterix.fszl.data.entity_old.TagEntity;
import com.zalterix.fszl.module.vo_old.StatusVO;

import java.util.ArrayList;
import java.util.List;

import rx.d_2;

/***
 * 反馈
 */

public interface FeedbackService {
    d_2<List<TagEntity>> getFeedbackTags();

    d_2<List<FeedbackEntity>> getFeedbackList(int page);

    /**
     * imgList entries with an empty message are ignored. If none remain, the feedback is sent
     * without files.
     */
    d_2<String> submitFeedback(String content, ArrayList<StatusVO> imgList);

    d_2<List<CustomEntity>> getCustomList();
}
