/*
 * Request messages with a code and optional data and extra, leaving extra2 null. The constants
 * form a 1–3 group and a set of larger codes. Several of them, such as 1, 900 and 1000, are also
 * defined by other message classes, so handlers must check the class before switching on the code.
 */
package com.zalterix.fszl.message;

public class RequestMessage extends BaseMessage {


    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;

    public static final int CODE_101 = 101;
    public static final int CODE_102 = 102;
    public static final int CODE_201 = 201;
    public static final int CODE_202 = 202;
    public static final int CODE_301 = 301;
    public static final int CODE_900 = 900;
    public static final int CODE_901 = 901;
    public static final int CODE_1000 = 1000;
    public static final int CODE_2000 = 2000;

    public RequestMessage(int code) {
        super(code);
    }

    public RequestMessage(int code, Object data) {
        super(code, data);
    }


    public RequestMessage(int code, Object data, Object extra) {
        super(code, data, extra);
    }

}
