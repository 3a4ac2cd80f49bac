/*
 * Holds one feedback entry with its text, a type code, a phone, a time, a reply state and the
 * reply text.
 */
package com.zalterix.fszl.data.entity_old;

/**
 * 意见反馈
 */
public class FeedbackEntity {

    private String title;
    private String content;
    /**
     * An integer code with no mapping defined here. An unset value reads as 0.
     */
    private int feedbackType;
    private String phone;
    private long createTime;
    /**
     * 1 未回复（列表隐藏回复），其他为已回复
     */
    private int state;
    /**
     * Stored independently of state. A non-null reply does not change state, and state 1 does not
     * clear the reply.
     */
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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
