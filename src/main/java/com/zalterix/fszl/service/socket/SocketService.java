/*
 * Android service that keeps the app's long connection up. A check posted on its handler every 15
 * s connects when the user is logged in and no open client exists, rebuilds a stale client,
 * otherwise sends a heartbeat, and disconnects once the user is logged out. EventBus
 * RequestMessage codes drive explicit connect, logout, disconnect and driver-location requests.
 * Clients call back into loadUserInfo, to send the login frame, and into sendPush;
 * WebSocketClientImpl does so on open and on each push. A static instance and listener make the
 * running service reachable elsewhere, so getInstance works only between onCreate and onDestroy.
 */
package com.zalterix.fszl.service.socket;

import anda.travel.network.RetrofitRequestTool;
import anda.travel.utils.NetworkUtils;
import anda.travel.utils.RxSchedulers;
import anda.travel.utils.SchedulerProvider;
import anda.travel.utils.DeviceUtils;
import anda.travel.utils.LogUtils;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalterix.fszl.R;
import com.zalterix.fszl.client.message.AndaMessage;
import com.zalterix.fszl.client.message.Header;
import com.zalterix.fszl.client.message.body.HeartBeat;
import com.zalterix.fszl.client.message.body.Login;
import com.zalterix.fszl.client.message.body.RespPush;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.constant.ApiCredentials;
import com.zalterix.fszl.data.entity.UserEntity;
import com.zalterix.fszl.data.repository2.DataRepository;
import com.zalterix.fszl.jpush.PushRegistrar;
import com.zalterix.fszl.message.CommandMessage;
import com.zalterix.fszl.message.RequestMessage;
import com.zalterix.fszl.service.socket.message.GetDriverLocationMessage;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description:SocketService
 * FileName:SocketService
 */
public class SocketService extends Service {
    /**
     * Period of the check task in milliseconds; WebSocketClientImpl.isAlive also uses it as its
     * silence threshold.
     */
    public static final int HEARTBEAT_INTERVAL_MS = 15000;
    private static final String TCP_PROTOCOL = "tcp";
    private static final String WS_PREFIX = "ws://";
    private static final String HTTP_PREFIX = "http://";
    private static String serverUrl = "";
    /**
     * Set in onCreate and cleared in onDestroy; isRunning and getInstance depend only on this
     * field.
     */
    private static SocketService instance;
    /**
     * The static listener outlives the service. start notifies it at once when the service is
     * already running, onCreate notifies it on creation, and clearListener drops it.
     */
    private static SocketService.ConnectListener listener;
    /**
     * Created in the constructor with no Looper argument, so it binds to the thread that builds
     * the service, and every check therefore runs on that thread.
     */
    private Handler mainHandler;
    @javax.inject.Inject
    public DataRepository dataRepository;
    private SocketClient client;
    @javax.inject.Inject
    SchedulerProvider store;
    /**
     * Token sent in the login frame; reconnectIfTokenChanged compares it with the user's current
     * token.
     */
    private String token;
    /**
     * Client UUID sent in every header; buildHeader loads it from storage when it is still empty.
     */
    private String clientUuid;
    private Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            // Clearing pending copies first means only the one repost at the end of this run stays
            // queued.
            mainHandler.removeCallbacks(heartbeatTask);
            com.socks.library.KLog.d((Object) "-----> 定时检测触发");
            // 心跳时间到了
            if (dataRepository.isLoggedIn()) {
                // Without a network nothing is tried this round, and the next run retries. isAlive
                // is consulted only for an open client, at most once per run.
                if (null == client || !client.isConnected()) {
                    // 长连接没有启动
                    if (NetworkUtils.isConnected(SocketService.this)) {
                        // 有网络
                        connect();
                    }
                } else if (!client.isAlive()) {
                    // 长连接已经启动但是已经无效
                    connect();
                } else {
                    sendHeartBeat();
                }
            } else {
                if (client != null) {
                    disconnect();
                }
            }
            // Reposting is unconditional, so the loop continues until onDestroy removes the
            // callback.
            mainHandler.postDelayed(this, HEARTBEAT_INTERVAL_MS);
        }
    };

    public SocketService() {
        this.mainHandler = new Handler();
    }

    public static void setServerUrl(String url) {
        serverUrl = url;
    }

    /**
     * The listener is stored before startService, so an onCreate caused by this start notifies it;
     * if the service already runs, it is notified here instead, because onCreate will not run
     * again.
     */
    public static void start(Context context, SocketService.ConnectListener connectListener) {
        listener = connectListener;
        if (isRunning() && null != listener) {
            listener.onConnected();
        }
        startService(context);
    }

    public static void clearListener() {
        listener = null;
    }

    public static void startService(Context context) {
        LogUtils.debug("SocketService 尝试开启！");
        // An explicit intent to this class; starting a running service does not rerun onCreate.
        context.startService((new Intent("android.intent.action.MAIN")).setClass(context, SocketService.class));
    }

    public static void startIfNotRunning(Context context) {
        if (!isRunning()) {
            startService(context);
        }
    }

    public static boolean isRunning() {
        return null != instance;
    }

    /**
     * Throws a RuntimeException instead of returning null when no service is alive.
     */
    public static SocketService getInstance() {
        if (isRunning()) {
            return instance;
        } else {
            throw new RuntimeException("SocketService还没有初始化！");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.debug("SocketService 已启动！");
        // instance is set first, so isRunning already reports true while the rest of onCreate
        // runs.
        instance = this;
        //长连接服务已启动
        if (null != listener) {
            listener.onConnected();
        }

        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // Injection fills dataRepository and store, which the check task and the event handler
        // both use.
        Application.getInstance().inject(this);
        // 未设置时取资源中的长连接地址
        if (TextUtils.isEmpty(serverUrl)) {
            serverUrl = getString(R.string.app_config_socket_host);
        }

        // The first check runs one interval after creation, so no connection is made before then
        // unless a code-1 event arrives.
        mainHandler.postDelayed(heartbeatTask, HEARTBEAT_INTERVAL_MS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.debug("SocketService 已销毁！");
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        // The check loop is stopped before disconnecting, so it cannot reconnect afterwards.
        mainHandler.removeCallbacks(heartbeatTask);
        disconnect();
        instance = null;
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Used only as a started service; binding returns null.
        return null;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketEvent(RequestMessage msg) {
        // These request codes are separate from those posted by SocketPushDispatcher; 101, 102,
        // 201, 202, 900 and any other code not listed are ignored here.
        switch (msg.code) {
            //建立长连接
            case 1:
                // When already connected, the current user is fetched and the link is rebuilt only
                // if the token changed; fetch errors are dropped by ignore.
                if (null != client && client.isConnected()) {
                    dataRepository.getUserInfo().compose(RxSchedulers.applySchedulers()).subscribe(
                            this::reconnectIfTokenChanged
                            , SocketService::ignore);
                } else {
                    connect();
                }
                break;
            //注销登录
            case 3:
                // Logout clears the stored token, UUID and phone, re-registers push with an empty
                // string, posts CommandMessage 100 and then drops the connection.
                RetrofitRequestTool.saveToken(dataRepository.getSchedulerProvider(), null);
                RetrofitRequestTool.saveUuid(dataRepository.getSchedulerProvider(), null);
                RetrofitRequestTool.savePhone(dataRepository.getSchedulerProvider(), null);
                PushRegistrar.register(this, "");
                org.greenrobot.eventbus.EventBus.getDefault().post(new CommandMessage(100));
                disconnect();
                break;
            case 2:
                disconnect();
                break;
            //请求司机位置
            case 301:
                // A location is requested only over an open connection. The event's data must be
                // the driver UUID string, or the cast throws ClassCastException.
                if (null != client && client.isConnected()) {
                    requestDriverLocation((String) msg.data);
                }
                break;
            default:
                break;
        }
    }

    /**
     * token发生变化时重新建立长连接
     */
    private void reconnectIfTokenChanged(UserEntity userEntity) {
        // While the stored token is still null, any token from the user counts as changed and
        // triggers connect.
        if (!userEntity.getToken().equals(token)) {
            connect();
        }
    }

    /**
     * 断开旧连接后重新建立长连接
     */
    private void connect() {
        disconnect();
        LogUtils.debug("执行connect～");
        try {
            client = SocketClientFactory.create(this, HTTP_PREFIX + serverUrl, TCP_PROTOCOL);
            client.connect();
        } catch (Exception ex) {
            com.socks.library.KLog.e("启动长连接 出现异常！");
            ex.printStackTrace();
        }
    }

    /**
     * 断开长连接
     */
    private void disconnect() {
        LogUtils.debug("执行disconnect～");
        try {
            if (null != client) {
                client.close();
            }
        } catch (Exception ex) {
            com.socks.library.KLog.e("断开长连接 出现异常！");
            ex.printStackTrace();
        }
        // The client is cleared even when close fails, so connect starts fresh and the check
        // treats the link as absent.
        client = null;
    }

    /**
     * 发送一条普通文本消息
     */
    private void sendText(String text) {
        try {
            // client is not null-checked here; a NullPointerException from a null client is caught
            // and logged like any other send failure.
            client.sendText(text);
        } catch (Exception ex) {
            com.socks.library.KLog.e("发送消息失败！");
            ex.printStackTrace();
        }
    }

    /**
     * 发送一条协议消息
     */
    private void sendMessage(AndaMessage message) {
        try {
            client.sendMessage(message);
        } catch (Exception ex) {
            com.socks.library.KLog.e("发送消息失败！");
            ex.printStackTrace();
        }
    }

    /**
     * 发送登录消息
     */
    public void sendLogin() {
        // Login frames use header type 200, heartbeats use 100 and push acknowledgements use 301.
        // token must already have been loaded by loadUserInfo.
        Header header = buildHeader(200);
        Login login = new Login(1, token, DeviceUtils.getModel(), DeviceUtils.getBrand()
                , DeviceUtils.getOsVersion(), DeviceUtils.getAppVersion(this));

        AndaMessage message = new AndaMessage(header, login);
        sendMessage(message);
    }

    /**
     * 发送心跳信息
     */
    private void sendHeartBeat() {
        Header header = buildHeader(100);
        HeartBeat heartBeat = new HeartBeat();

        AndaMessage message = new AndaMessage(header, heartBeat);
        sendMessage(message);
    }

    /**
     * 发送推送反馈
     */
    public void sendPush(String pushUuid) {
        Header header = buildHeader(301);
        RespPush respPush = new RespPush(pushUuid);

        AndaMessage message = new AndaMessage(header, respPush);
        sendMessage(message);
    }

    /**
     * 发送请求司机位置信息
     */
    private void requestDriverLocation(String driverUuid) {
        // Unlike the framed messages, the location request goes out as raw JSON text carrying the
        // client UUID, with the app secret set as appid.
        GetDriverLocationMessage message = new GetDriverLocationMessage(driverUuid);
        message.setClientUuid(clientUuid);
        message.setAppid(ApiCredentials.appSecret);
        String msgJson = JSON.toJSONString(message);
        LogUtils.info("获取司机位置报文：" + msgJson);
        sendText(msgJson);
    }

    /**
     * 获取用户信息   发送登录信息给长连接
     */
    public void loadUserInfo() {
        // Token and UUID are read from storage on each call, so values from a new login are used
        // before the login frame is sent.
        token = RetrofitRequestTool.getToken(store);
        clientUuid = RetrofitRequestTool.getUuid(store);
        LogUtils.info("-----> 获取用户信息：\nclientUuid = " + clientUuid);
        sendLogin();
    }

    public Header buildHeader(int type) {
        // Filled lazily, so headers built before loadUserInfo still carry the stored UUID.
        if (TextUtils.isEmpty(clientUuid)) {
            clientUuid = RetrofitRequestTool.getUuid(store);
        }
        return new Header(type,
                ApiCredentials.appSecret,
                clientUuid);
    }

    /**
     * Error handler for the user fetch in onSocketEvent; the error is dropped.
     */
    private static void ignore(Throwable e) {

    }

    /**
     * Fired when the service is already running or has just been created, not when the socket
     * itself connects.
     */
    public interface ConnectListener {
        void onConnected();
    }
}
