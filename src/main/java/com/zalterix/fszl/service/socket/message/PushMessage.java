/*
 * Push message that adds one raw string, content, to the base fields; nothing here parses that
 * string, so whoever reads it must decode it.
 */
package com.zalterix.fszl.service.socket.message;

import com.zalterix.fszl.service.socket.message.base.Message;

/**
 * 推送报文，content 为 {@link com.zalterix.fszl.service.socket.SocketPushContent} 的 JSON
 */
public class PushMessage extends Message {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
