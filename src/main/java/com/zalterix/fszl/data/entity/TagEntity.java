/*
 * Wraps a single description string for a reason tag, with one getter and one setter.
 */
package com.zalterix.fszl.data.entity;

/**
 * 原因标签
 */
public class TagEntity {

    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
