/*
 * Immutable envelope shared by all message classes: an int code plus data, extra and extra2 slots.
 * Each constructor fills the slots from left to right and sets the rest to null. A null slot can
 * therefore mean either not passed or passed as null.
 */
package com.zalterix.fszl.message;

public abstract class BaseMessage {
    public final int code;
    public final Object data;
    public final Object extra;
    public final Object extra2;

    public BaseMessage(int code) {
        this.code = code;
        this.data = null;
        this.extra = null;
        this.extra2 = null;
    }

    public BaseMessage(int code, Object data) {
        this.code = code;
        this.data = data;
        this.extra = null;
        this.extra2 = null;
    }

    public BaseMessage(int code, Object data, Object extra) {
        this.code = code;
        this.data = data;
        this.extra = extra;
        this.extra2 = null;
    }

    public BaseMessage(int code, Object data, Object extra, Object extra2) {
        this.code = code;
        this.data = data;
        this.extra = extra;
        this.extra2 = extra2;
    }
}
