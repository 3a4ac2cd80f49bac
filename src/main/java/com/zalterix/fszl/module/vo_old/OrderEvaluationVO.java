/*
 * Holds an order's rating: the score, the comment text and the rate tag, copied from an
 * OrderEvaluationEntity.
 */
package com.zalterix.fszl.module.vo_old;

import com.zalterix.fszl.data.entity_old.OrderEvaluationEntity;

public class OrderEvaluationVO {

    /**
     * The entity must not be null. Exactly three fields are copied, and nothing else from the
     * entity is kept.
     */
    public static OrderEvaluationVO fromEntity(OrderEvaluationEntity entity) {
        OrderEvaluationVO evaluation = new OrderEvaluationVO();
        evaluation.score = entity.getScore();
        evaluation.content = entity.getContent();
        evaluation.rateTag = entity.getRateTag();
        return evaluation;
    }

    private double score;
    private String content;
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
