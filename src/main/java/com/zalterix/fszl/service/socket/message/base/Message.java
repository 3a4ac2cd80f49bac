/*
 * Base for the socket messages, holding what they all share: a type tag, the client uuid and the
 * appid. Subclasses add their own payload, and the type stays null until a caller sets it, since
 * no constructor fills it.
 */
package com.zalterix.fszl.service.socket.message.base;

/**
 * WebSocket 报文基类
 */
public class Message {

    private Type type;
    private String clientUuid;
    private String appid;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getClientUuid() {
        return clientUuid;
    }

    public void setClientUuid(String clientUuid) {
        this.clientUuid = clientUuid;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    /**
     * 报文类型
     */
    public enum Type {
        HEART_BEAT, LOGIN_RESPONSE, PUSH
    }
}
