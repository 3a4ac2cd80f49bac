// Stand-in for the old WeChat SDK (libammsdk.jar, com.tencent.mm.sdk), not served: no WeChat here, so nothing is ever paid.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * 默认"未安装微信"。测试钩子：setWXAppInstalled(true) 后 sendReq 只记录请求（getLastReq()），
 * 不会支付，也不会回调。
 */
public class WXAPIFactory {

    private static boolean installed;
    private static BaseReq lastReq;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return installed;
            }

            @Override
            public boolean isWXAppSupportAPI() {
                return installed;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!installed) return false;
                lastReq = req;
                return true;
            }
        };
    }

    public static void setWXAppInstalled(boolean value) {
        installed = value;
    }

    public static BaseReq getLastReq() {
        return lastReq;
    }
}
