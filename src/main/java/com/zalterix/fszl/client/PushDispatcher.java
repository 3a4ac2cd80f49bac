/*
 * Turns one server push into an EventBus event. dispatch copies the push's operate code and data
 * into a SocketPushContent and switches on the code. It parses the JSON data with fastjson into
 * the bean that code carries, then posts a RequestMessage on the default bus. Codes with no case
 * are dropped without an event.
 */
package com.zalterix.fszl.client;

import com.alibaba.fastjson.JSON;
import com.zalterix.fszl.client.message.PushCommon;
import com.zalterix.fszl.message.RequestMessage;
import com.zalterix.fszl.data.entity_old.BankcardPayResult;
import com.zalterix.fszl.data.entity_old.BankcardRechargeResult;
import com.zalterix.fszl.service.socket.PushOrderBean;
import com.zalterix.fszl.service.socket.PushSystemMsg;
import com.zalterix.fszl.service.socket.SocketPushContent;
import com.zalterix.fszl.service.socket.message.PushDriverPositionBean;

import org.greenrobot.eventbus.EventBus;

public class PushDispatcher {

    public static void dispatch(final PushCommon recv) {
        // 操作代号
        SocketPushContent content = new SocketPushContent();
        content.setOpCode(recv.getOperateCode());
        content.setData(recv.getData());

        switch (content.getOpCode()) {
            // Both codes share one handler, which posts event 101 carrying the order uuid from the
            // parsed PushOrderBean.
            case 10201:
            case 10212: {
                PushOrderBean bean = JSON.parseObject(content.getData(), PushOrderBean.class);
                EventBus.getDefault().post(new RequestMessage(101, bean.getOrderUuid()));
                break;
            }
            // These nine codes carry no parsed payload, and each posts the bare event 102. Code
            // 10301 below posts 102 with an extra true argument, so subscribers can tell the two
            // apart.
            case 10202:
            case 10203:
            case 10204:
            case 10205:
            case 10206:
            case 10209:
            case 10210:
            case 10211:
            case 10215:
                EventBus.getDefault().post(new RequestMessage(102));
                break;
            // Parses the data the same way as 10201, but posts the uuid under event 202.
            case 10207: {
                PushOrderBean bean = JSON.parseObject(content.getData(), PushOrderBean.class);
                EventBus.getDefault().post(new RequestMessage(202, bean.getOrderUuid()));
                break;
            }
            // 银行卡支付结果
            case 10216:
                // Reads recv.getData() directly, which is the same string that was copied into
                // content. Posts both the order uuid and the success value under event 1000.
                BankcardPayResult payResult = JSON.parseObject(recv.getData(), BankcardPayResult.class);
                EventBus.getDefault().post(new RequestMessage(1000,
                        payResult.getOrderUuid(),
                        payResult.getSuccess()));
                break;
            case 10301:
                EventBus.getDefault().post(new RequestMessage(102, true));
                break;
            //系统内消息推送
            case 30401:
                PushSystemMsg msg = JSON.parseObject(content.getData(), PushSystemMsg.class);
                EventBus.getDefault().post(new RequestMessage(901, msg));
                break;
            // Posts event 900 with the order uuid taken from a PushOrderBean.
            case 40201:
                PushOrderBean cancelBean = JSON.parseObject(content.getData(), PushOrderBean.class);
                EventBus.getDefault().post(new RequestMessage(900, cancelBean.getOrderUuid()));
                break;
            //司机位置
            case 40301:
                // The whole parsed position bean, not just an id, goes out with event 201.
                PushDriverPositionBean driverBean = JSON.parseObject(content.getData(), PushDriverPositionBean.class);
                EventBus.getDefault().post(new RequestMessage(201, driverBean));
                break;
            // 银行卡充值结果
            case 40501:
                // Posts only the success value, under event 2000.
                BankcardRechargeResult result = JSON.parseObject(recv.getData(), BankcardRechargeResult.class);
                EventBus.getDefault().post(new RequestMessage(2000, result.getSuccess()));
                break;
                default:
                    break;
        }
    }
}
