/*
 * Header message type codes that the MessageUtil builders set and that getMessageType reads. No
 * code is 0, because getMessageType treats 0 as an unset type.
 */
package com.zalterix.fszl.client.protocol;

/**
 * @description: Socket协议类型
 */
public class MessageType {
    public static final int HEARTBEAT = 100;
    public static final int LOGIN = 101;
    public static final int LOGIN_OK = 200;
    public static final int LOGIN_RESULT = 201;
    public static final int NEED_LOGIN = 202;
    public static final int PUSH = 300;
    public static final int PUSH_ACK = 301;
    public static final int ERROR = 400;
    public static final int ERROR_ACK = 401;
    public static final int SYNC = 500;
    public static final int SYNC_ACK = 501;
}
