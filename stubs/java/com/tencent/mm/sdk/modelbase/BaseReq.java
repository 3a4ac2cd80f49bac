// Stand-in for the old WeChat SDK (libammsdk.jar, com.tencent.mm.sdk), not served: base of requests sent to WeChat.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
