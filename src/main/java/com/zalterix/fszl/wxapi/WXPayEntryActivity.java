/*
 * Receives the WeChat Pay result intent and hands it to the SDK with this activity as the handler.
 * onResp then posts a NoticeMessage on the default EventBus and closes the activity.
 */
package com.zalterix.fszl.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.zalterix.fszl.message.NoticeMessage;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果：以 NoticeMessage 通知（1 成功，2 失败）
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        // handleIntent delivers the payment response to onResp on this object.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onResp(BaseResp resp) {
        // 0 支付成功，其余（-2 取消等）按失败处理
        EventBus.getDefault().post(new NoticeMessage(resp.errCode == 0 ? 1 : 2));
        // No layout is ever set, and the activity closes as soon as the result is posted.
        finish();
    }
}
