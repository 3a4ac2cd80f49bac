/*
 * Transport-neutral contract for the long connection, so SocketService can drive WebSocket and TCP
 * clients through one API.
 */
package com.zalterix.fszl.service.socket;

import com.zalterix.fszl.client.message.AndaMessage;

/**
 * Description: Socket客户端抽象接口
 * FileName:SocketClient
 */
public interface SocketClient {
    boolean isConnected();

    void connect() throws Exception;

    void close();

    boolean isAlive();

    void sendText(String text);

    void sendMessage(AndaMessage message);
}
