/*
 * Carries one rating tag with its score, count, weight, name and a selected flag. fromTagEntity
 * copies a TagEntity into it through a fastjson serialize-and-parse round trip, matching fields by
 * JSON key name.
 */
package com.zalterix.fszl.module.vo_old;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.zalterix.fszl.data.entity_old.TagEntity;

public class TagVo {

    @JSONField(name = "score")
    private int score;
    private int count;
    private int weight;
    private String tagName;
    private boolean selected;

    /**
     * Fields missing from the entity's JSON keep their defaults; for example, selected stays false
     * unless that JSON carries a selected key.
     */
    public static TagVo fromTagEntity(TagEntity entity){
        return JSONObject.parseObject(JSONObject.toJSONString(entity), TagVo.class);
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
