/*
 * Event messages carrying a code plus optional data and extra, with extra2 always null. The codes
 * are 10, 20, 30 and 999.
 */
package com.zalterix.fszl.message;

public class EventMessage extends BaseMessage {

    public static final int CODE_10 = 10;
    public static final int CODE_20 = 20;
    public static final int CODE_30 = 30;

    public static final int CODE_999 = 999;

    public EventMessage(int code) {
        super(code);
    }

    public EventMessage(int code, Object data) {
        super(code, data);
    }

    public EventMessage(int code, Object data, Object extra) {
        super(code, data, extra);
    }
}
