/*
 * Carries the result of a version check: whether an update exists, whether the old version may
 * still be used, the update text, the download link, and the package size.
 */
package com.zalterix.fszl.data.entity_old;

/**
 * 版本更新
 */
public class UpgradeEntity {

    /**
     * 是否有新版本
     */
    private boolean update;
    /**
     * 旧版本是否仍可用
     */
    private boolean used;
    private String updTitle;
    private String updContent;
    private String updUrl;
    /**
     * 安装包大小（KB）
     */
    private long fileSize;

    /**
     * Named isUpdate rather than getUpdate, so the JSON property is update.
     */
    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public String getUpdTitle() {
        return updTitle;
    }

    public void setUpdTitle(String updTitle) {
        this.updTitle = updTitle;
    }

    public String getUpdContent() {
        return updContent;
    }

    public void setUpdContent(String updContent) {
        this.updContent = updContent;
    }

    public String getUpdUrl() {
        return updUrl;
    }

    public void setUpdUrl(String updUrl) {
        this.updUrl = updUrl;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
