/*
 * Starts a WeChat app payment. getInstance stores the given Context and builds a fresh IWXAPI. pay
 * then registers the app id from the WechatEntity, checks that the client is installed and
 * supports the API, copies the entity's fields into a PayReq and sends it. context, api and
 * lastScene are static, so all callers share them, and the most recent getInstance call decides
 * which api pay uses. pay must follow getInstance, because api is null until then.
 */
package com.zalterix.fszl.constant;

import anda.travel.utils.ToastHelper;

import android.content.Context;

import com.zalterix.fszl.data.entity_old.WechatEntity;
import com.zalterix.fszl.message.NoticeMessage;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付管理器
 */
public class WechatPayManager {
    public static final int MODE_APP = 1;
    public static final int MODE_WEB = 2;

    /**
     * Set to the scene of the latest pay call before the install check, so it updates even when no
     * request is sent. Being public, other classes can read it.
     */
    public static int lastScene;

    private static Context context;
    private static WechatPayManager instance;
    private static IWXAPI api;

    /**
     * context and api are overwritten on every call, even when the singleton already exists. The
     * instance itself is created once, under double-checked locking.
     */
    public static WechatPayManager getInstance(Context context) {
        WechatPayManager.context = context;
        api = WXAPIFactory.createWXAPI(context, null);
        if (instance == null) {
            synchronized (WechatPayManager.class) {
                if (instance == null) {
                    instance = new WechatPayManager();
                }
            }
        }
        return instance;
    }

    /**
     * A null param returns with no toast, no event and no change to lastScene.
     */
    public void pay(WechatEntity param, int scene) {
        if (param == null) {
            return;
        }
        // last scene
        lastScene = scene;
        // register app id
        api.registerApp(param.getAppid());
        // Both checks must pass. A missing client and one that fails the API check lead to the
        // same toast and NoticeMessage.
        boolean isPaySupported = api.isWXAppInstalled() && api.isWXAppSupportAPI();
        if (!isPaySupported) {
            ToastHelper.getInstance().showToast("未安装微信，请先安装微信");
            // A NoticeMessage with code 2 is handed to EventBus.getDefault().post after the toast.
            EventBus.getDefault().post(new NoticeMessage(2));
            return;
        }

        // Fields are copied unchanged from the entity, and nothing is computed or signed here. The
        // sign value must therefore arrive already matching these fields.
        PayReq request = new PayReq();
        // APP应用ID
        request.appId = param.getAppid();
        // 商户号
        request.partnerId = param.getPartnerid();
        // 预支付码
        request.prepayId = param.getPrepayid();
        request.packageValue = param.getPkg();
        // 随机字符串
        request.nonceStr = param.getNoncestr();
        // 时间戳
        request.timeStamp = param.getTimestamp();
        // 签名
        request.sign = param.getSign();
        // 发送支付请求
        api.sendReq(request);
    }

}
