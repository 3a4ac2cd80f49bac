package com.zalterix.fszl.client.message;

/**
 * Wraps a body of any type B in an AndaMessage whose header holds the given type, client id and
 * message id. No argument is checked, so nulls pass through.
 */
public class MessageFactory<B> {

    /**
     * 推送数据
     *
     * @param messageType {@link com.zalterix.fszl.client.protocol.MessageType}
     * @param clientId
     * @param messageId
     * @param data        推送数据
     * @return
     */
    public AndaMessage<B> createMessage(int messageType, String clientId, String messageId, B data) {
        AndaMessage<B> andaMessage = new AndaMessage<>();
        andaMessage.setHeader(new Header(messageType, clientId, messageId));
        andaMessage.setBody(data);
        return andaMessage;
    }

}
