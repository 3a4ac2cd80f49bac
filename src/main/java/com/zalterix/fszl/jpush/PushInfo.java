/*
 * Serializable holder for a JPush alias and a tag string, with plain getters and setters.
 */
package com.zalterix.fszl.jpush;

import java.io.Serializable;

/**
 * JPush 别名和标签设置实体
 */

public class PushInfo implements Serializable {

    private String alias;   //  别名
    /**
     * Tags are kept here as one string, whereas PushRegistrar passes tags to JPush as a Set.
     */
    private String tags;    //  标签

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
