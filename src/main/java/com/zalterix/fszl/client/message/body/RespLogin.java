/*
 * Login reply body: whether login succeeded and the uid returned.
 */
package com.zalterix.fszl.client.message.body;

import com.zalterix.fszl.client.message.Body;

/**
 * 登录结果
 */
public class RespLogin implements Body {

    /**
     * A primitive, so it stays false until set, and a reply without the field reads as a failure.
     */
    private boolean success;

    private String uid;

    public RespLogin() {
    }

    public RespLogin(boolean success, String uid) {
        this.success = success;
        this.uid = uid;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
