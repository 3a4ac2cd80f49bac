/*
 * Turns one parsed push payload into a RequestMessage on the default EventBus, choosing the
 * request code from the payload's op code. Order codes parse the data field as PushOrderBean and
 * pass its order UUID. The driver-position code parses a PushDriverPositionBean and passes a
 * LatLng. A group of status codes posts code 102 with no data, and any other op code posts
 * nothing. Posting happens on the caller's thread, and each subscriber's thread mode decides where
 * it runs.
 */
package com.zalterix.fszl.service.socket;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;
import com.zalterix.fszl.message.RequestMessage;
import com.zalterix.fszl.service.socket.message.PushDriverPositionBean;

/**
 * Description: Socket 推送的消息分发
 * FileName:SocketPushDispatcher
 */
public class SocketPushDispatcher {
    /**
     * Exceptions from parsing or from reading the beans are not caught here;
     * WebSocketClientImpl.handleMessage catches and logs them.
     */
    public static void dispatch(SocketPushContent socketPushMessage) {
        int opCode = socketPushMessage.getOpCode();
        PushOrderBean pushOrderBean;
        switch (opCode) {
            case SocketOpCodes.CODE_1012:
                pushOrderBean = JSON.parseObject(socketPushMessage.getData(), PushOrderBean.class);
                org.greenrobot.eventbus.EventBus.getDefault().post(new RequestMessage(202, pushOrderBean.getOrderUuid()));
                break;
            case SocketOpCodes.CODE_40201:
                pushOrderBean = JSON.parseObject(socketPushMessage.getData(), PushOrderBean.class);
                org.greenrobot.eventbus.EventBus.getDefault().post(new RequestMessage(900, pushOrderBean.getOrderUuid()));
                break;
            case SocketOpCodes.CODE_40301:
                PushDriverPositionBean positionBean = JSON.parseObject(socketPushMessage.getData(), PushDriverPositionBean.class);
                // The nested position bean supplies latitude and then longitude, the order the
                // LatLng constructor takes.
                LatLng location = new LatLng(positionBean.getDriverPositionBean().getLat(), positionBean.getDriverPositionBean().getLng());
                org.greenrobot.eventbus.EventBus.getDefault().post(new RequestMessage(201, location));
                break;
            // Fall-through: 1010 and 10201 share one branch.
            case SocketOpCodes.CODE_1010:
            case SocketOpCodes.CODE_10201:
                pushOrderBean = JSON.parseObject(socketPushMessage.getData(), PushOrderBean.class);
                org.greenrobot.eventbus.EventBus.getDefault().post(new RequestMessage(101, pushOrderBean.getOrderUuid()));
                break;
            // All these codes share one event with no payload, so subscribers cannot tell which of
            // them arrived.
            case SocketOpCodes.CODE_1009:
            case SocketOpCodes.CODE_3004:
            case SocketOpCodes.CODE_3005:
            case SocketOpCodes.CODE_10202:
            case SocketOpCodes.CODE_10203:
            case SocketOpCodes.CODE_10204:
            case SocketOpCodes.CODE_10205:
            case SocketOpCodes.CODE_10206:
            case SocketOpCodes.CODE_10209:
            case SocketOpCodes.CODE_10210:
            case SocketOpCodes.CODE_10211:
                org.greenrobot.eventbus.EventBus.getDefault().post(new RequestMessage(102));
                break;
            default:
                break;
        }
    }
}
