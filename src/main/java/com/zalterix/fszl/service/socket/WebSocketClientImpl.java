package com.zalterix.fszl.service.socket;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalterix.fszl.client.message.AndaMessage;
import com.zalterix.fszl.service.socket.message.LoginResponseMessage;
import com.zalterix.fszl.service.socket.message.PushMessage;
import com.zalterix.fszl.service.socket.message.base.Message;

import java.net.URI;

import org.a.e.h;

/**
 * Description: WebSocket客户端
 * FileName:WebSocketClientImpl
 */
public class WebSocketClientImpl extends org.a.a.b_2 implements SocketClient {
    private SocketService socketService;
    private long lastMessageTime;
    private int missedHeartbeats;
    private boolean loggedIn;

    public WebSocketClientImpl(URI uri, SocketService socketService) {
        super(uri);
        this.socketService = socketService;
    }

    @Override
    public void a(h handShakeData) {
        loggedIn = false;
        socketService.loadUserInfo();
        com.socks.a.a_2.b((Object) "-----> 正在启动长连接");
    }

    @Override
    public void b(String message) {
        lastMessageTime = System.currentTimeMillis();
        missedHeartbeats = 0;
        com.socks.a.a_2.b((Object) "-----> 收到 长连接推送消息");
        logRawMessage(message);
        handleMessage(message);
    }

    private void logRawMessage(String msg) {
        try {
            com.socks.a.a_2.a(msg);
        } catch (Exception e) {
            e.printStackTrace();
            com.socks.a.a_2.e("-----> 收到的推送消息 不是json格式");
        }
    }

    @Override
    public void a(int code, String reason, boolean remote) {
        socketService = null;
        com.socks.a.a_2.b((Object) "-----> 长连接被关闭");
        com.socks.a.a_2.b((Object) ("----->\ncode = " + code + "\nreason = " + reason + "\nremote = " + remote));
    }

    @Override
    public void a(Exception ex) {
        com.socks.a.a_2.b((Object) "-----> 长连接出现异常");
        logError(ex);
    }

    private void logError(Exception exception) {
        if (exception == null) {
            return;
        }

        String exMsg = exception.getMessage();
        if (TextUtils.isEmpty(exMsg) && exception.getCause() != null) {
            exMsg = exception.getCause().getMessage();
        }
        if (!TextUtils.isEmpty(exMsg)) {
            com.socks.a.a_2.e("-----> 异常原因：" + exMsg);
        }
    }

    @Override
    public boolean isAlive() {
        long deltaWithLastMessage = elapsedSinceLastMessage();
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
            switch (msg.getType()) {
                case HEART_BEAT:
                    com.socks.a.a_2.b((Object) "-----> 收到 心跳反馈报文");
                    break;
                case LOGIN_RESPONSE:
                    LoginResponseMessage loginResponseMessage = JSON.parseObject(message, LoginResponseMessage.class);
                    loggedIn = loginResponseMessage.getSuccess();
                    com.socks.a.a_2.b((Object) ("-----> 收到 登录反馈报文：isSocketLogin ＝ " + loggedIn));
                    break;
                case PUSH:
                    PushMessage pushMessage = JSON.parseObject(message, PushMessage.class);

                    SocketPushContent content = JSON.parseObject(pushMessage.getContent(), SocketPushContent.class);
                    com.socks.a.a_2.b((Object) ("-----> 收到 推送报文：pushUuid = " + content.getPushUuid()));
                    //发送 推送反馈
                    socketService.sendPush(content.getPushUuid());

                    SocketPushDispatcher.dispatch(content);

                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            com.socks.a.a_2.b((Object) "-----> 解析推送消息 出现异常");
            ex.printStackTrace();
        }
    }

    @Override
    public boolean isConnected() {
        return j();
    }

    @Override
    public void connect() throws InterruptedException {
        s();
    }

    @Override
    public void close() {
        e();
    }

    @Override
    public void sendText(String text) {
        c(text);
    }

    @Override
    public void sendMessage(AndaMessage message) {
        sendText(JSON.toJSONString(message));
    }
}
