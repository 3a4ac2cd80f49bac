/*
 * Action messages carry a numeric code and up to three payload objects through BaseMessage. Each
 * constant is named after its own value. Values such as 100, 900 and 1000 also appear in other
 * message classes, so receivers must check the class as well as the code.
 */
package com.zalterix.fszl.message;

public class ActionMessage extends BaseMessage {

    public static final int CODE_100 = 100;
    public static final int CODE_200 = 200;
    public static final int CODE_300 = 300;
    public static final int CODE_310 = 310;
    public static final int CODE_320 = 320;
    public static final int CODE_330 = 330;
    public static final int CODE_400 = 400;
    public static final int CODE_500 = 500;
    public static final int CODE_600 = 600;
    public static final int CODE_700 = 700;
    public static final int CODE_701 = 701;
    public static final int CODE_800 = 800;
    public static final int CODE_900 = 900;
    public static final int CODE_1000 = 1000;
    public static final int CODE_1100 = 1100;
    public static final int CODE_1200 = 1200;


    public ActionMessage(int code) {
        super(code);
    }

    public ActionMessage(int code, Object data) {
        super(code, data);
    }


    public ActionMessage(int code, Object data, Object extra) {
        super(code, data, extra);
    }

    /**
     * Among the subclasses shown, the only constructor that fills all four BaseMessage slots.
     */
    public ActionMessage(int code, Object data, Object extra, Object extra2) {
        super(code, data, extra, extra2);
    }

}
