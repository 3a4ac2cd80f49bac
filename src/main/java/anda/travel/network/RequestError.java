/*
 * Unchecked, so it can be thrown from RetrofitUtil's converter, whose method only declares
 * IOException, and ends the request with this error.
 */
package anda.travel.network;

/**
 * 接口返回失败（returnCode 不是 200）时，请求以此异常结束
 */
public class RequestError extends RuntimeException {

    private final int returnCode;
    private final String msg;
    /** 失败时附带的 data（JSON 文本），没有则为 null */
    private final String data;

    public RequestError(int returnCode, String msg, String data) {
        // Message example: code 500 with msg "error" reads "500: error".
        super(returnCode + ": " + msg);
        this.returnCode = returnCode;
        this.msg = msg;
        this.data = data;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
