/*
 * Checks the trips list. A cancelled order's row opens OrderDetailActivity with its reason, and a
 * waiting order's row opens the order map in MainActivity. A list screen destroyed while its
 * request is stalled must not crash when the answer arrives late.
 */
package com.zalterix.fszl.module.order.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalterix.fszl.R;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.module.order.OrderTestBase;
import com.zalterix.fszl.module.order.orderinfo.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** The trips, a tap opening the order map or the detail by status; the detail of a cancelled order. */
public class OrderListTest extends OrderTestBase {

    @Test
    public void tapOpensTheMapOrTheDetail() {
        String first = book().getUuid();
        // Tagging the first order cancels it with that reason, as the list's 已取消 row and the
        // detail's 取消原因 line show.
        orders().updateOrderTags(first, new String[]{"预订错了车型"}, null).toBlocking().single();
        orders().createOrder("b01", "v02", "c01", new java.util.ArrayList<>()).toBlocking().single();

        OrderListActivity trips = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        waitFor("the trips", () -> shows(trips, "待取车") && shows(trips, "已取消"));
        // Row 1 is the cancelled order and row 0 the waiting one, so they open different screens.
        clickItem(trips.findViewById(R.id.recyclerView), 1);
        waitForStarted(trips);
        OrderDetailActivity detail = follow(trips, OrderDetailActivity.class);
        waitFor("the cancelled order", () -> shows(detail, "已取消"));
        assertTrue(shows(detail, "取消原因：预订错了车型"));
        assertTrue(shows(detail, "用户取消订单"));
        assertTrue(shows(detail, "无费用"));

        clickItem(trips.findViewById(R.id.recyclerView), 0);
        waitForStarted(trips);
        follow(trips, MainActivity.class);
    }

    @Test
    public void leavingBeforeTheTripsArriveIsQuiet() throws Exception {
        book();
        // held tells the test that the backend thread owns the server's lock; release lets that
        // lock go.
        CountDownLatch held = new CountDownLatch(1), release = new CountDownLatch(1);
        Thread backend = new Thread(() -> {
            synchronized (server) { // the backend answers nothing while held
                held.countDown();
                try {
                    release.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        });
        backend.start();
        held.await();
        // The list screen is created and torn down while its request is still waiting on the held
        // server.
        Robolectric.buildActivity(OrderListActivity.class).setup().pause().stop().destroy();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler system = main.getUncaughtExceptionHandler();
        List<Throwable> crashes = new ArrayList<>(); // what would end the app on a phone
        // Exceptions on the main thread are collected instead of ending the run, and the finally
        // block restores the old handler.
        main.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            release.countDown();
            backend.join();
            idle(1000); // the late answer must not reach the closed screen
        } finally {
            main.setUncaughtExceptionHandler(system);
        }
        // Comparing the list's text makes a failure name every collected exception.
        assertEquals("[]", crashes.toString());
    }
}
