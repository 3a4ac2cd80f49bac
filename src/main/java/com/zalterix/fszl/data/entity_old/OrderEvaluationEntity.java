/*
 * Holds a rating score, free text and a tag string for one order evaluation.
 */
package com.zalterix.fszl.data.entity_old;

/**
 * 订单评价
 */
public class OrderEvaluationEntity {

    /**
     * A double, so fractional scores are allowed. No range is enforced.
     */
    private double score;
    private String content;
    /**
     * A single string rather than a list. Several tags would have to share this one value.
     */
    private String rateTag;

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRateTag() {
        return rateTag;
    }

    public void setRateTag(String rateTag) {
        this.rateTag = rateTag;
    }
}
