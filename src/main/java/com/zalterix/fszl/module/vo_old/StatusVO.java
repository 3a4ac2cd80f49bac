/*
 * Pairs a boolean with a string. The pair is read either as an enabled flag with a message, or,
 * through the alias methods, as an add-image-button flag with an image path. Both views share the
 * same two fields.
 */
package com.zalterix.fszl.module.vo_old;

public class StatusVO {
    private boolean enabled;
    private String message;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 是否为"添加图片"按钮，同 isEnabled
     */
    public boolean isAddButton() {
        return enabled;
    }

    /**
     * 图片路径，同 getMessage
     */
    public String getPath() {
        return message;
    }

    /**
     * There is no no-arg constructor, so both values must be given at creation.
     */
    public StatusVO(boolean enabled, String message) {
        this.enabled = enabled;
        this.message = message;
    }

}
