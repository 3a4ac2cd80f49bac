// Stand-in for the old WeChat SDK (libammsdk.jar, com.tencent.mm.sdk), not served: no WeChat here unless a test says so, and nothing is ever paid unless a test says so.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * 默认"未安装微信"。测试钩子：setWXAppInstalled(true) 后 sendReq 记录请求（getLastReq()），并像微信一样
 * 以应答启动应用的 &lt;包名&gt;.wxapi.WXPayEntryActivity；应答默认 -2（用户取消），setErrCode(0) 为已支付。
 * 不向服务端确认支付。
 */
public class WXAPIFactory {

    private static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";

    private static boolean installed;
    private static int errCode = -2;
    private static BaseReq lastReq;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                // Nothing is registered with WeChat; this always returns true, whatever the id.
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return installed;
            }

            @Override
            public boolean isWXAppSupportAPI() {
                // Unlike the SDK, which checks whether the installed WeChat version supports the
                // API, this only mirrors the installed flag.
                return installed;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!installed) return false;
                lastReq = req;
                Intent answer = new Intent()
                        .setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity")
                        .putExtra(EXTRA_ERR_CODE, errCode)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (!intent.hasExtra(EXTRA_ERR_CODE)) return false;
                BaseResp resp = new BaseResp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -2);
                handler.onResp(resp);
                return true;
            }
        };
    }

    public static void setWXAppInstalled(boolean value) {
        installed = value;
    }

    public static void setErrCode(int value) {
        errCode = value;
    }

    public static BaseReq getLastReq() {
        return lastReq;
    }
}
