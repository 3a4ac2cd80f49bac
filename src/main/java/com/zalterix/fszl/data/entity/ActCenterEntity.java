/*
 * Plain holder for one activity-centre entry: a name, content text, an image address and a page
 * address, each kept as a string with a getter and setter.
 */
package com.zalterix.fszl.data.entity;

/**
 * 活动中心
 */
public class ActCenterEntity {

    private String actName;
    private String content;
    private String actImage;
    private String actUrl;

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getActImage() {
        return actImage;
    }

    public void setActImage(String actImage) {
        this.actImage = actImage;
    }

    public String getActUrl() {
        return actUrl;
    }

    public void setActUrl(String actUrl) {
        this.actUrl = actUrl;
    }
}
