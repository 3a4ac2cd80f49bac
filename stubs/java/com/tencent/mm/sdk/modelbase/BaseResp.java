// Stand-in for the old WeChat SDK (libammsdk.jar, com.tencent.mm.sdk), not served: WeChat's answer to a request.
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
    /** 0 done, -2 the user cancelled. */
    public int errCode;
}
