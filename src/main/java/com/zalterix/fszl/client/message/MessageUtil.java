/*
 * Static helpers that read header fields from an AndaMessage with checks, and that build messages
 * carrying a fixed MessageType. The readers throw NullPointerException named after the field when
 * it is missing. The builders pass the ids through as given, null included.
 */
package com.zalterix.fszl.client.message;

import android.text.TextUtils;

import com.zalterix.fszl.client.message.body.HeartBeat;
import com.zalterix.fszl.client.message.body.Push;
import com.zalterix.fszl.client.message.body.RespLogin;
import com.zalterix.fszl.client.protocol.MessageType;

/**
 * @description: 消息拼装工具类
 */

public class MessageUtil {

    /**
     * 获取客户端ID
     *
     * @param message
     * @return
     */
    public static String getClientId(AndaMessage message) {
        // TextUtils.isEmpty treats both null and "" as missing, so either case throws
        // NullPointerException("clientId"); a null header also throws, from the getHeader() call.
        if (TextUtils.isEmpty(message.getHeader().getClientId())) {
            throw new NullPointerException("clientId");
        }
        return message.getHeader().getClientId();
    }

    /**
     * Same rule as getClientId: a null or empty messageId throws
     * NullPointerException("messageId").
     */
    public static String getMessageId(AndaMessage message) {
        if (TextUtils.isEmpty(message.getHeader().getMessageId())) {
            throw new NullPointerException("messageId");
        }
        return message.getHeader().getMessageId();
    }

    public static int getMessageType(AndaMessage message) {
        // 0 is the value of an unset int, and no MessageType constant is 0, so 0 is read as a
        // missing type.
        if (message.getHeader().getMessageType() == 0) {
            throw new NullPointerException("messageType");
        }
        return message.getHeader().getMessageType();
    }

    /**
     * Unlike the other readers there is no check here, so the result may be null or empty.
     */
    public static String getAppid(AndaMessage message) {
        return message.getHeader().getAppid();
    }

    public static AndaMessage<HeartBeat> buildHeartBeart() {
        // Builds a heartbeat whose clientId and messageId are both null.
        return buildHeartBeart(null, null);
    }

    public static AndaMessage<HeartBeat> buildHeartBeart(String clientId, String messageId) {
        AndaMessage<HeartBeat> andaMessage = new AndaMessage<>();
        andaMessage.setHeader(new Header(MessageType.HEARTBEAT, clientId, messageId));
        andaMessage.setBody(new HeartBeat());
        return andaMessage;
    }

    public static AndaMessage<RespLogin> buildRespLogin(String clientId, String messageId, boolean success, String uid) {
        AndaMessage<RespLogin> andaMessage = new AndaMessage<>();
        andaMessage.setHeader(new Header(MessageType.LOGIN_RESULT, clientId, messageId));
        // The body carries the success flag and the uid, and the header type is LOGIN_RESULT.
        andaMessage.setBody(new RespLogin(success, uid));
        return andaMessage;
    }

    public static AndaMessage<Object> buildNeedLogin(String clientId, String messageId, int reason) {
        AndaMessage<Object> andaMessage = new AndaMessage<>();
        andaMessage.setHeader(new Header(MessageType.NEED_LOGIN, clientId, messageId));
        // Only the NEED_LOGIN header is sent; the body is always null.
        andaMessage.setBody(null);
        return andaMessage;
    }

    /**
     * 推送消息
     * {@link com.zalterix.fszl.client.protocol.CommandCode}
     *
     * @param clientId
     * @param messageId
     * @param operateCode 操作码
     * @param data
     * @return
     */
    public static <D> AndaMessage<Push<D>> buildPush(String clientId, String messageId, int operateCode, D data) {
        // operateCode goes into the Push body, not into the header, so it is a separate code from
        // the header's MessageType. For example, operateCode 100 still gives a header of type PUSH
        // (300), not a heartbeat.
        AndaMessage<Push<D>> andaMessage = new AndaMessage<>();
        andaMessage.setHeader(new Header(MessageType.PUSH, clientId, messageId));
        Push<D> push = new Push<>();
        push.setOperateCode(operateCode);
        push.setData(data);
        andaMessage.setBody(push);
        return andaMessage;
    }
}
