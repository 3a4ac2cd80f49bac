/*
 * Holds one push message as received: the push uuid, the opCode as an int, and data left as an
 * unparsed string, so each handler has to parse data for that code.
 */
package com.zalterix.fszl.service.socket;

/**
 * 推送内容：pushUuid、操作码、数据（JSON字符串）
 */
public class SocketPushContent {

    private String pushUuid;
    private int opCode;
    private String data;

    public String getPushUuid() {
        return pushUuid;
    }

    public void setPushUuid(String pushUuid) {
        this.pushUuid = pushUuid;
    }

    public int getOpCode() {
        return opCode;
    }

    public void setOpCode(int opCode) {
        this.opCode = opCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
