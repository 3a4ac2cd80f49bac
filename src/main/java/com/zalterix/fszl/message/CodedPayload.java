/*
 * Mutable pair of an int code and an untyped payload, both replaceable through setters.
 * DEFAULT_CODE is -100, but the constructor always requires an explicit code.
 */
package com.zalterix.fszl.message;

public class CodedPayload {
    public static final int DEFAULT_CODE = -100;
    private int code;
    private Object payload;

    public CodedPayload(int code, Object payload) {
        this.code = code;
        this.payload = payload;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getPayload() {
        return payload;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }
}
