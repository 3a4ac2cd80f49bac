/*
 * Holds a title and a link string for one question tag, with no validation.
 */
package com.zalterix.fszl.data.entity_old;

/**
 * 问题标签
 */
public class CustomEntity {

    private String title;
    private String linkUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
