/*
 * Implements SocketClient on top of the Java-WebSocket client. On open it asks SocketService to
 * send the login frame. Every incoming text frame resets the liveness counters, is logged, and is
 * routed by its message type. Login replies set loggedIn, heartbeat replies are only logged, and
 * push frames are acknowledged through sendPush before their content goes to SocketPushDispatcher.
 * Liveness is judged by the time since the last frame, as checked by SocketService's periodic
 * task.
 */
package com.zalterix.fszl.service.socket;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalterix.fszl.client.message.AndaMessage;
import com.zalterix.fszl.service.socket.message.LoginResponseMessage;
import com.zalterix.fszl.service.socket.message.PushMessage;
import com.zalterix.fszl.service.socket.message.base.Message;

import java.net.URI;

import org.java_websocket.handshake.ServerHandshake;

/**
 * Description: WebSocket客户端
 * FileName:WebSocketClientImpl
 */
public class WebSocketClientImpl extends org.java_websocket.client.WebSocketClient implements SocketClient {
    private SocketService socketService;
    /**
     * Wall-clock millis of the last received frame. It starts at 0, so before any frame the gap is
     * huge and each isAlive call counts a miss.
     */
    private long lastMessageTime;
    /**
     * Counts isAlive calls that found the link silent; any incoming frame resets it to zero.
     */
    private int missedHeartbeats;
    /**
     * Reset to false on each open and then set from the login reply's success field.
     */
    private boolean loggedIn;

    public WebSocketClientImpl(URI uri, SocketService socketService) {
        super(uri);
        this.socketService = socketService;
    }

    @Override
    public void onOpen(ServerHandshake handShakeData) {
        loggedIn = false;
        // loadUserInfo reads the token and UUID and at once sends the login frame through this
        // client.
        socketService.loadUserInfo();
        com.socks.library.KLog.d((Object) "-----> 正在启动长连接");
    }

    @Override
    public void onMessage(String message) {
        // Any frame counts as activity, including heartbeat replies, so regular server replies are
        // what keep isAlive true.
        lastMessageTime = System.currentTimeMillis();
        missedHeartbeats = 0;
        com.socks.library.KLog.d((Object) "-----> 收到 长连接推送消息");
        logRawMessage(message);
        handleMessage(message);
    }

    private void logRawMessage(String msg) {
        try {
            // Failures to print the text as JSON are caught, so the frame is still handled
            // afterwards.
            com.socks.library.KLog.json(msg);
        } catch (Exception e) {
            e.printStackTrace();
            com.socks.library.KLog.e("-----> 收到的推送消息 不是json格式");
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // A closed client is not reopened; SocketService.connect always builds a new one.
        socketService = null;
        com.socks.library.KLog.d((Object) "-----> 长连接被关闭");
        com.socks.library.KLog.d((Object) ("----->\ncode = " + code + "\nreason = " + reason + "\nremote = " + remote));
    }

    @Override
    public void onError(Exception ex) {
        com.socks.library.KLog.d((Object) "-----> 长连接出现异常");
        logError(ex);
    }

    private void logError(Exception exception) {
        if (exception == null) {
            return;
        }

        String exMsg = exception.getMessage();
        // Falls back to the cause's message when the exception has none; if both are empty, only
        // the earlier line is logged.
        if (TextUtils.isEmpty(exMsg) && exception.getCause() != null) {
            exMsg = exception.getCause().getMessage();
        }
        if (!TextUtils.isEmpty(exMsg)) {
            com.socks.library.KLog.e("-----> 异常原因：" + exMsg);
        }
    }

    @Override
    public boolean isAlive() {
        long deltaWithLastMessage = elapsedSinceLastMessage();
        // Each call during more than 15 s of silence counts one miss: the first and second calls
        // return true and the third returns false. With SocketService checking every 15 s, a
        // silent link is therefore rebuilt about three checks after its last frame.
        if (deltaWithLastMessage > SocketService.HEARTBEAT_INTERVAL_MS) {
            //连续过去太多时间没有新的信息。
            missedHeartbeats++;
            if (missedHeartbeats > 2) {
                return false;
            }
        }

        return true;
    }

    private long elapsedSinceLastMessage() {
        return System.currentTimeMillis() - lastMessageTime;
    }

    private void handleMessage(String message) {
        try {
            Message msg = JSON.parseObject(message, Message.class);
            // Switches on the enum type parsed from the frame; a missing type makes the switch
            // throw, which is caught below like a parse error.
            switch (msg.getType()) {
                case HEART_BEAT:
                    com.socks.library.KLog.d((Object) "-----> 收到 心跳反馈报文");
                    break;
                case LOGIN_RESPONSE:
                    LoginResponseMessage loginResponseMessage = JSON.parseObject(message, LoginResponseMessage.class);
                    loggedIn = loginResponseMessage.getSuccess();
                    com.socks.library.KLog.d((Object) ("-----> 收到 登录反馈报文：isSocketLogin ＝ " + loggedIn));
                    break;
                case PUSH:
                    PushMessage pushMessage = JSON.parseObject(message, PushMessage.class);

                    // The push content is itself a JSON string inside the frame, so it is parsed a
                    // second time into SocketPushContent.
                    SocketPushContent content = JSON.parseObject(pushMessage.getContent(), SocketPushContent.class);
                    com.socks.library.KLog.d((Object) ("-----> 收到 推送报文：pushUuid = " + content.getPushUuid()));
                    //发送 推送反馈
                    socketService.sendPush(content.getPushUuid());

                    SocketPushDispatcher.dispatch(content);

                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            // Failures are logged and dropped; the frame has already counted as activity for
            // isAlive.
            com.socks.library.KLog.d((Object) "-----> 解析推送消息 出现异常");
            ex.printStackTrace();
        }
    }

    @Override
    public boolean isConnected() {
        // Reports the library's open state, so a connection still in its handshake does not count
        // as connected.
        return isOpen();
    }

    @Override
    public void close() {
        super.close();
    }

    @Override
    public void sendText(String text) {
        send(text);
    }

    @Override
    public void sendMessage(AndaMessage message) {
        // Messages go out as fastjson text. If the link is not open, the library throws, and
        // SocketService.sendMessage catches and logs that.
        sendText(JSON.toJSONString(message));
    }
}
