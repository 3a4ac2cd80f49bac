/*
 * Status messages carrying codes 1 to 3 and at most one data object; extra and extra2 stay null.
 */
package com.zalterix.fszl.message;

public class StatusMessage extends BaseMessage {

    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;


    public StatusMessage(int code) {
        super(code);
    }

    public StatusMessage(int code, Object data) {
        super(code, data);
    }

}
