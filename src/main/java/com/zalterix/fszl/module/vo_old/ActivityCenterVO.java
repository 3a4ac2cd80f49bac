/*
 * Holds the picture, title, content and link of one activity-centre entry for display. The values
 * are copied once from an ActivityCenterEntity and then read or changed through plain getters and
 * setters.
 */
package com.zalterix.fszl.module.vo_old;

import com.zalterix.fszl.data.entity_old.ActivityCenterEntity;

public class ActivityCenterVO {

    /**
     * Copies the four display fields straight from the entity, so the entity must not be null. No
     * other entity data is kept, and later changes to the entity do not reach this object.
     */
    public static ActivityCenterVO fromEntity(ActivityCenterEntity entity) {
        ActivityCenterVO vo = new ActivityCenterVO();
        vo.title = entity.getTitle();
        vo.content = entity.getContent();
        vo.linkUrl = entity.getLinkUrl();
        vo.pic = entity.getPic();
        return vo;
    }

    private String pic;
    // 标题
    private String title;
    // 内容
    private String content;

    // 链接Url
    private String linkUrl;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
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
}
