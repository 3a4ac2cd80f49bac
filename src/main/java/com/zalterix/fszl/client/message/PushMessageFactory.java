/*
 * Builds PUSH-type messages through a new stateless MessageFactory on each call, with operateCode
 * and data wrapped in a Push body. For the same arguments the header matches the one
 * MessageUtil.buildPush makes.
 */
package com.zalterix.fszl.client.message;

import com.zalterix.fszl.client.message.body.Push;
import com.zalterix.fszl.client.protocol.MessageType;

public class PushMessageFactory<D> {


    public AndaMessage<Push<D>> createPushMessage(String clientId, String messageId, int operateCode, D data) {
        return new MessageFactory<Push<D>>().createMessage(MessageType.PUSH, clientId, messageId, new Push<>(operateCode, data));
    }

}
