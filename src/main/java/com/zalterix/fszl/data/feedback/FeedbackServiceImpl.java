/*
 * Implements FeedbackService by passing request maps straight to CommonApi and returning its
 * Observables unchanged. The two tag lists send empty maps, and the history sends the page as
 * nowPage. Submission turns image paths into Files and picks a plain-form or multipart endpoint by
 * whether any image remains.
 */
package com.zalterix.fszl.data.feedback;

import anda.travel.network.RetrofitUtil;

import android.text.TextUtils;

import com.zalterix.fszl.data.entity_old.CustomEntity;
import com.zalterix.fszl.data.entity_old.FeedbackEntity;
import com.zalterix.fszl.data.entity_old.TagEntity;
import com.zalterix.fszl.module.vo_old.StatusVO;
import com.zalterix.fszl.network.CommonApi;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MultipartBody;

import rx.Observable;

/***
 * 反馈
 */

@Singleton
public class FeedbackServiceImpl implements FeedbackService {
    //获取互联网api
    private final CommonApi api;

    @Inject
    public FeedbackServiceImpl(CommonApi api) {
        this.api = api;
    }

    @Override
    public Observable<List<TagEntity>> getFeedbackTags() {
        HashMap<String, String> map = new HashMap<>();
        return api.getTakeMsgTags(map);
    }

    @Override
    public Observable<List<CustomEntity>> getCustomList() {
        HashMap<String, String> map = new HashMap<>();
        return api.getProblemTags(map);
    }

    @Override
    public Observable<List<FeedbackEntity>> getFeedbackList(int page) {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("nowPage", page);
        return api.getFeedbackList(map);
    }

    @Override
    public Observable<String> submitFeedback(String content, ArrayList<StatusVO> imgList) {
        ArrayList<File> uploadImgs = new ArrayList<>();
        // imgList must not be null, since the for-each would throw.
        for (StatusVO image : imgList) {
            // Entries with a null or empty message are skipped, so a list of only empty entries
            // submits without images.
            if (!TextUtils.isEmpty(image.getMessage())) {
                uploadImgs.add(new File(image.getMessage()));
            }
        }
        // Copies the list into the array form that getRequestParts takes.
        File[] imgs = new File[uploadImgs.size()];
        for (int i = 0; i < uploadImgs.size(); i++) {
            imgs[i] = uploadImgs.get(i);
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("feedbackContent", content);
        // Example: three entries with one empty message give two files and a call to addFeedback
        // with two parts named files; no usable paths give submitFeedback with the text alone.
        if (imgs.length == 0) {
            return api.submitFeedback((Map) map);
        }
        MultipartBody.Part[] pics = RetrofitUtil.getRequestParts("files", imgs);
        return api.addFeedback((Map) map, pics);
    }
}
