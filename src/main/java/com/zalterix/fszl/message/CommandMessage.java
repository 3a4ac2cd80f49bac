/*
 * Command messages with a code plus optional data and extra; extra2 is always null. Codes 1 and
 * 100 also exist in other message classes, so the class decides what they mean.
 */
package com.zalterix.fszl.message;

public class CommandMessage extends BaseMessage {

    public static final int CODE_1 = 1;
    public static final int CODE_100 = 100;
    public static final int CODE_101111 = 101111;
    public static final int CODE_110 = 110;
    public static final int CODE_120 = 120;

    public CommandMessage(int code) {
        super(code);
    }

    public CommandMessage(int code, Object data) {
        super(code, data);
    }

    public CommandMessage(int code, Object data, Object extra) {
        super(code, data, extra);
    }

}
