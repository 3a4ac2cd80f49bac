/*
 * Java form of the response envelope. RetrofitUtil's converter builds it from the parsed JSON, and
 * only when returnCode is 200.
 */
package anda.travel.network;

/**
 * 接口返回的统一外层：{"returnCode": 200, "msg": "...", "data": ...}
 * returnCode 为 200 表示成功，其余为失败（见 RequestError）。
 */
public class RequestBean {

    /** 成功的返回码 */
    public static final int SUCCESS = 200;

    private int returnCode;
    private String msg;
    /**
     * The raw data value is left untyped; typed data reaches callers through the converter
     * instead.
     */
    private Object data;

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
