/*
 * Push body holding an operation code and a payload of type D.
 */
package com.zalterix.fszl.client.message.body;

import com.zalterix.fszl.client.message.Body;

/**
 * 推送：操作码 + 数据
 */
public class Push<D> implements Body {

    /**
     * {@link com.zalterix.fszl.client.protocol.CommandCode}
     */
    private int operateCode;

    /**
     * D is chosen by the caller, so how data is mapped from JSON depends on the type used to read
     * it.
     */
    private D data;

    public Push() {
    }

    public Push(int operateCode, D data) {
        this.operateCode = operateCode;
        this.data = data;
    }

    public int getOperateCode() {
        return operateCode;
    }

    public void setOperateCode(int operateCode) {
        this.operateCode = operateCode;
    }

    public D getData() {
        return data;
    }

    public void setData(D data) {
        this.data = data;
    }
}
