package com.zalterix.fszl.client.message;

/**
 * 通用消息模型 Body<String> 自定义json字符串
 * <p>
 * {@link com.zalterix.fszl.client.protocol.MessageType}
 */
public class AndaMessageCommon extends AndaMessage<String> {
}
