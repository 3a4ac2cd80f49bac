/*
 * Holds a message that has not yet been delivered, together with its target clientId, its
 * messageId and an absolute expiry time. The two-argument constructor derives all of these from
 * the message. The setters replace fields one at a time and do not keep them in step.
 */
package com.zalterix.fszl.client.message;

/**
 * @description: 未发送成功的消息
 */
public class UndeliveredMessage {
    /**
     * 消息ID
     */
    private String messageId;

    /**
     * 消息要推送的目标设备ID
     */
    private String clientId;

    /**
     * 消息到期时间
     */
    private long expireTimeMillis;

    /**
     * 消息内容
     */
    private AndaMessage andaMessage;

    /**
     * Leaves every field at its default, so expireTimeMillis is 0.
     */
    public UndeliveredMessage() {
    }

    /**
     * The ids are copied from the header at this moment, so later changes to the header, or a call
     * to setAndaMessage, do not update them. The expiry is the wall-clock time plus ttlMillis:
     * created at 1,000,000 ms with a ttl of 30,000 it expires at 1,030,000.
     */
    public UndeliveredMessage(AndaMessage andaMessage, long ttlMillis) {
        super();
        this.messageId = andaMessage.getHeader().getMessageId();
        this.clientId = andaMessage.getHeader().getClientId();
        this.andaMessage = andaMessage;
        this.expireTimeMillis = System.currentTimeMillis() + ttlMillis;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public long getExpireTimeMillis() {
        return expireTimeMillis;
    }

    public void setExpireTimeMillis(long expireTimeMillis) {
        this.expireTimeMillis = expireTimeMillis;
    }

    public AndaMessage getAndaMessage() {
        return andaMessage;
    }

    public void setAndaMessage(AndaMessage andaMessage) {
        this.andaMessage = andaMessage;
    }
}
