/*
 * Holds a title and a link URL copied from a CustomEntity.
 */
package com.zalterix.fszl.module.vo_old;

import com.zalterix.fszl.data.entity_old.CustomEntity;

public class CustomVO {
    /**
     * The entity must not be null, since its getters are called directly.
     */
    public static CustomVO fromEntity(CustomEntity entity) {
        final CustomVO custom = new CustomVO();
        custom.linkUrl = entity.getLinkUrl();
        custom.title = entity.getTitle();
        return custom;
    }

    private String linkUrl;
    private String title;

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
