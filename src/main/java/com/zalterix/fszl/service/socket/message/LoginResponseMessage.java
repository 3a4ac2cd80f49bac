/*
 * Reply to a login that adds a single success flag to the base message fields; the flag reads
 * false until something sets it.
 */
package com.zalterix.fszl.service.socket.message;

import com.zalterix.fszl.service.socket.message.base.Message;

/**
 * 登录反馈报文
 */
public class LoginResponseMessage extends Message {

    private boolean success;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
