/*
 * Runs the push socket end to end against the test server. The home screen starts SocketService;
 * the test builds the service from the captured intent and advances the main looper in 15-second
 * steps to drive its ticks. The first tick connects and logs in with type 200, and the next sends
 * heartbeat 100. Server pushes become RequestMessages on the EventBus, each acked with type 301,
 * and after the token is cleared the next tick closes the connection. A second test posts a system
 * notice marked no-popup straight onto the bus and checks that no dialog shows its text.
 */
package com.zalterix.fszl.module.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import anda.travel.network.RetrofitRequestTool;

import com.alibaba.fastjson.JSONObject;
import com.zalterix.fszl.AppTestBase;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.message.RequestMessage;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.service.socket.PushSystemMsg;
import com.zalterix.fszl.service.socket.SocketService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/** The push socket started by the home screen, against the server's socket. */
public class SocketServiceTest extends AppTestBase {

    private static final String PHONE = "13800138000";
    /**
     * Being copy-on-write, the list lets postedData iterate while messages may be added from
     * another thread, with no ConcurrentModificationException.
     */
    private final List<RequestMessage> posted = new CopyOnWriteArrayList<>();
    /**
     * Set only by the test that builds the service; the other test leaves it null.
     */
    private ServiceController<SocketService> service;

    @Subscribe
    public void onRequest(RequestMessage msg) {
        posted.add(msg);
    }

    @After
    public void stopService() {
        EventBus.getDefault().unregister(this);
        // Posts RequestMessage(2) and destroys the service only when a test built one.
        if (service != null) {
            EventBus.getDefault().post(new RequestMessage(2));
            service.destroy();
        }
    }

    /**
     * Lists the messageType of each frame the server received, in arrival order.
     */
    private List<Integer> sentTypes() {
        List<Integer> types = new ArrayList<>();
        for (JSONObject m : server.socketMessages()) types.add(m.getJSONObject("header").getIntValue("messageType"));
        return types;
    }

    /**
     * Returns the data of the first posted message with that code, or null if there is none.
     */
    private Object postedData(int code) {
        for (RequestMessage m : posted) if (m.code == code) return m.data;
        return null;
    }

    @Test
    public void loggedInUserGetsPushesAsMessagesAndSystemNoticeAsDialog() {
        signIn(PHONE);
        EventBus.getDefault().register(this);
        // Robolectric records the started service but does not run it, so the intent is captured
        // and the service is built from it.
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SocketService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(SocketService.class, started).create();

        // 15 s tick: connect, then login (type 200) with the saved token
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        // The login reaches the server asynchronously, so it is polled for rather than asserted
        // right away.
        waitFor("socket login", () -> server.socketOnline(PHONE));
        // The login is the first frame the server saw.
        JSONObject login = server.socketMessages().get(0);
        assertEquals(200, login.getJSONObject("header").getIntValue("messageType"));
        // The clientId in the header is the signed-in user's uuid.
        assertEquals(server.user(PHONE).getString("uuid"), login.getJSONObject("header").getString("clientId"));
        assertEquals(RetrofitRequestTool.getToken(Application.getInstance().getUtils()), login.getJSONObject("body").getString("token"));
        assertEquals(1, login.getJSONObject("body").getIntValue("deviceType"));
        // next tick: heartbeat 100
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        waitFor("heartbeat", () -> sentTypes().contains(100));

        // booking pushes 10201 -> RequestMessage(101, orderUuid)
        String orderUuid = Application.getInstance().getTripRepository()
                .createOrder("b01", "v01", "c01", new ArrayList<>()).toBlocking().single().getUuid();
        // createOrder blocks until the server answers; its push then reaches the bus as 101.
        waitFor("order notice", () -> orderUuid.equals(postedData(101)));
        // not picked up in time: 40201 -> 900 and the system message 30401 -> 901 shown as a dialog
        server.advanceClock(16 * 60_000L);
        waitFor("cancel notice", () -> orderUuid.equals(postedData(900)));
        waitFor("system message dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The system notice's text must appear in the dialog's views.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).toString(),
                texts(dialog.getWindow().getDecorView()).contains("您的订单超时未取车，已自动取消"));

        // every push acknowledged with 301 {pushUuid}
        waitFor("acks", () -> {
            // The wait ends only when all three pushes (order, cancel, system) are acked.
            for (JSONObject p : server.pushes()) if (!p.getBooleanValue("acked")) return false;
            return server.pushes().size() == 3;
        });
        // Exactly one 301 frame is sent for each push.
        assertEquals(3, sentTypes().stream().filter(t -> t == 301).count());

        // logged out: the next tick closes the connection
        RetrofitRequestTool.saveToken(Application.getInstance().getUtils(), null);
        // With no saved token, this tick closes the socket.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        waitFor("socket closed", () -> !server.socketOnline(PHONE));
    }

    @Test
    public void systemMessageMarkedNoPopUpShowsNoDialog() {
        // Only the home screen is needed here; no user signs in and no service is built.
        Robolectric.buildActivity(MainActivity.class).setup();
        PushSystemMsg msg = new PushSystemMsg();
        msg.setContent("静默消息");
        // An isPopUps value of 2 marks the notice as silent.
        msg.setIsPopUps(2);
        EventBus.getDefault().post(new RequestMessage(901, msg));
        idle(200);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may be null or belong to something else; the check only fails if some
        // dialog shows this text.
        assertFalse(dialog != null && texts(dialog.getWindow().getDecorView()).contains("静默消息"));
    }
}
