/*
 * Message header read by TcpSocketClient: messageType decides whether a message is a push, and
 * messageId is sent back in the push acknowledgement.
 */
package com.zalterix.fszl.client.message;

/**
 * 报文头
 */
public class Header {

    /**
     * 消息类型 {@link com.zalterix.fszl.client.protocol.MessageType}
     */
    private int messageType;

    private String appid;

    /**
     * 客户端ID（乘客uuid）
     */
    private String clientId;

    /**
     * 消息ID，推送反馈时作为 pushUuid 回传
     */
    private String messageId;

    public Header() {
    }

    /**
     * Leaves messageId null; it is filled only through setMessageId or when read from JSON.
     */
    public Header(int messageType, String appid, String clientId) {
        this.messageType = messageType;
        this.appid = appid;
        this.clientId = clientId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
