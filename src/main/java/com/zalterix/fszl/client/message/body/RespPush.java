/*
 * Push acknowledgement body carrying only the pushUuid.
 */
package com.zalterix.fszl.client.message.body;

import com.zalterix.fszl.client.message.Body;

/**
 * 推送反馈
 */
public class RespPush implements Body {

    /**
     * Holds the id taken from the pushed message's header messageId.
     */
    private String pushUuid;

    public RespPush() {
    }

    public RespPush(String pushUuid) {
        this.pushUuid = pushUuid;
    }

    public String getPushUuid() {
        return pushUuid;
    }

    public void setPushUuid(String pushUuid) {
        this.pushUuid = pushUuid;
    }
}
