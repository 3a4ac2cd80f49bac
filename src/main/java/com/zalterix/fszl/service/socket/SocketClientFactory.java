/*
 * Builds the socket client for a transport name. "webSocket" yields WebSocketClientImpl and "tcp"
 * yields TcpSocketClient, and both get the parsed URI and the owning service.
 */
package com.zalterix.fszl.service.socket;

import com.zalterix.fszl.client.TcpSocketClient;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Description: Socket实例化工厂
 * FileName:SocketClientFactory
 */
public class SocketClientFactory {
    public static final String WEB_SOCKET_TYPE = "webSocket";
    public static final String TCP_TYPE = "tcp";

    public static SocketClient create(SocketService socketService
            , String serverUrl, String type)
            throws URISyntaxException {
        // A malformed URL throws URISyntaxException and a null type throws from the string switch.
        // Any other name returns null, which callers must check.
        switch (type) {
            case WEB_SOCKET_TYPE:
                return new WebSocketClientImpl(new URI(serverUrl), socketService);
            case TCP_TYPE:
                return new TcpSocketClient(new URI(serverUrl), socketService);
            default:
                return null;
        }
    }
}
