/*
 * Runs an Alipay payment off the main thread and reports the outcome through the EventBus instead
 * of returning it; the helper is a lazily created single instance.
 */
package com.zalterix.fszl.pay;

import android.app.Activity;
import android.content.Context;

import com.alipay.sdk.app.PayTask;
import com.zalterix.fszl.message.NoticeMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * 支付宝支付：结果以 NoticeMessage 通知（1 成功，2 失败）
 */
public class AliPayHelper {

    private static AliPayHelper instance;

    protected AliPayHelper() {
    }

    public static AliPayHelper getInstance() {
        if (instance == null) {
            instance = new AliPayHelper();
        }
        return instance;
    }

    /**
     * @param orderInfo 服务端签名后的订单串
     * @param scene     支付场景：1 订单/押金，2 充值
     */
    public void pay(Context context, String orderInfo, int scene) {
        // The cast requires an Activity context; any other Context throws ClassCastException here,
        // before the thread starts.
        final PayTask task = new PayTask((Activity) context);
        new Thread(() -> {
            // payV2 blocks until the payment finishes, so it runs on its own thread, and the event
            // is posted from that thread.
            Map<String, String> result = task.payV2(orderInfo, true);
            // 9000 支付成功，其余（6001 取消等）按失败处理
            EventBus.getDefault().post(new NoticeMessage("9000".equals(result.get("resultStatus")) ? 1 : 2));
        }).start();
    }
}
