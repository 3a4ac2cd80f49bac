/*
 * Holds one pushed activity item with a type code, text, a link string and a picture string, as
 * mutable fields without validation.
 */
package com.zalterix.fszl.data.entity_old;

/**
 * 活动推送
 */
public class ActivityCenterEntity {

    /**
     * An integer code with no mapping defined here. An unset value reads as 0.
     */
    private int type;
    private String title;
    private String content;
    /**
     * Stored as given. Nothing here checks that it is a well-formed link or that it is non-null.
     */
    private String linkUrl;
    private String pic;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
