/*
 * Contract for feedback data: tag and custom-problem lists, paged feedback history, and submission
 * of text with optional images, each delivered as an RxJava Observable.
 */
package com.zalterix.fszl.data.feedback;

import com.zalterix.fszl.data.entity_old.CustomEntity;
import com.zalterix.fszl.data.entity_old.FeedbackEntity;
import com.zalterix.fszl.data.entity_old.TagEntity;
import com.zalterix.fszl.module.vo_old.StatusVO;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/***
 * 反馈
 */

public interface FeedbackService {
    Observable<List<TagEntity>> getFeedbackTags();

    Observable<List<FeedbackEntity>> getFeedbackList(int page);

    Observable<String> submitFeedback(String content, ArrayList<StatusVO> imgList);

    Observable<List<CustomEntity>> getCustomList();
}
