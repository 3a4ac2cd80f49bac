/*
 * Response messages whose codes run in steps of 1000 from 1000 to 7000, with up to two payload
 * slots. 1000 and 2000 also appear in RequestMessage, so the class must be matched first.
 */
package com.zalterix.fszl.message;

public class ResponseMessage extends BaseMessage {

    public static final int CODE_1000 = 1000;
    public static final int CODE_2000 = 2000;
    public static final int CODE_3000 = 3000;
    public static final int CODE_4000 = 4000;
    public static final int CODE_5000 = 5000;
    public static final int CODE_6000 = 6000;
    public static final int CODE_7000 = 7000;


    public ResponseMessage(int code) {
        super(code);
    }

    public ResponseMessage(int code, Object data) {
        super(code, data);
    }

    public ResponseMessage(int code, Object data, Object extra) {
        super(code, data, extra);
    }


}
