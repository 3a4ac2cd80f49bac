/*
 * Holds one feedback entry for display: the title, content, type, phone, creation time, reply
 * state and reply text. It is filled from a FeedbackEntity by a fastjson round trip.
 */
package com.zalterix.fszl.module.vo_old;

import com.alibaba.fastjson.JSON;
import com.zalterix.fszl.data.entity_old.FeedbackEntity;

public class FeedbackVO {

    /**
     * Converts the entity to JSON and parses it back. Fields are filled only where the entity's
     * property names match, and the rest keep their defaults.
     */
    public static FeedbackVO fromEntity(FeedbackEntity entity) {
        return JSON.parseObject(JSON.toJSONString(entity), FeedbackVO.class);
    }

    // 标题
    private String title;
    // 内容
    private String content;
    // 反馈类型
    private int feedbackType;
    private String phone;
    // 反馈时间
    private long createTime;
    // 回复状态：1 未回复，其他为已回复
    private int state;
    // 回复内容
    private String reply;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(int feedbackType) {
        this.feedbackType = feedbackType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }
}
