// Stand-in for the old WeChat SDK (libammsdk.jar, com.tencent.mm.sdk), not served: receives WeChat's answers.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onResp(BaseResp resp);
}
