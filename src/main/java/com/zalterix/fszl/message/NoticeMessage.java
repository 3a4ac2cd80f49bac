/*
 * Notice messages with codes 1 to 3 and up to two payload slots. StatusMessage and RequestMessage
 * reuse the same three codes.
 */
package com.zalterix.fszl.message;

public class NoticeMessage extends BaseMessage {

    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;

    public NoticeMessage(int code) {
        super(code);
    }

    public NoticeMessage(int code, Object data) {
        super(code, data);
    }


    public NoticeMessage(int code, Object data, Object extra) {
        super(code, data, extra);
    }
}
