/*
 * Drives an order through the order map in MainActivity, ending on the order detail. It covers the
 * waiting car with its countdown, pick-up photos, the running trip, choosing a return station,
 * return photos, and a fare the 200 balance covers. Two shorter tests check that an expired
 * pick-up window sends the map back to home, and that returning without a station opens the
 * station list. Photos go through takePhoto, which answers each camera intent the screen starts.
 */
package com.zalterix.fszl.module.order.ordermap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalterix.fszl.R;
import com.zalterix.fszl.data.entity.OrderEntity;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.module.network.list.NetworkListActivity;
import com.zalterix.fszl.module.order.OrderTestBase;
import com.zalterix.fszl.module.order.fare.CostDetailActivity;
import com.zalterix.fszl.module.order.orderinfo.OrderDetailActivity;
import com.zalterix.fszl.module.order.takephoto.TakePhotoActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The order map in MainActivity, the car photos, settling a fare the balance covers, the detail. */
public class OrderMapTest extends OrderTestBase {

    @Test
    public void pickUpDriveReturnAndPay() throws Exception {
        String uuid = book().getUuid();
        ActivityController<MainActivity> controller = openMap();
        MainActivity main = controller.get();
        // loading the map only loads the order: the car waits, with its station and countdown
        assertTrue(texts(main.findViewById(R.id.ll_order_wait)).contains("取车倒计时"));
        assertTrue(shows(main, "网点：软件园二期网点"));
        assertTrue(shows(main, "待取车"));
        main.findViewById(R.id.ll_find_car).performClick();
        waitForToast("执行成功");

        // no photos yet: 85001 opens the pick-up photos
        main.findViewById(R.id.ll_order_wait).findViewById(R.id.tv_order_btn).performClick();
        waitForStarted(main);
        TakePhotoActivity photos = follow(main, TakePhotoActivity.class);
        assertTrue(shows(photos, "取车拍照"));
        // The pick-up window starts at 15 minutes, so the countdown soon reads 14 and some
        // seconds.
        waitFor("the pick-up countdown", () -> text(photos, R.id.tv_count_down).startsWith("取车倒计时 14:"));
        takeFourPhotos(photos);
        waitFor("the upload", photos::isFinishing);
        waitForToast("上传成功，您可开始用车了");
        assertEquals(200, server.order(uuid).getIntValue("orderStatus"));

        controller.pause().resume();
        waitFor("the car in use", () -> shows(main, "行程中") && shows(main, "请设置还车网点"));
        View ongoing = main.findViewById(R.id.ll_order_ongoing);
        String used = text(main, R.id.tv_use_car_time);
        // The usage time must change between two reads, which shows that the timer ticks.
        waitFor("the usage timer", () -> !used.equals(text(main, R.id.tv_use_car_time)));
        // Clears the 执行成功 toast left by finding the car, so the wait below needs a new one from
        // opening the door.
        ShadowToast.reset();
        ongoing.findViewById(R.id.ll_open_door).performClick();
        waitForToast("执行成功");

        // the return station chosen as the station screen chooses it
        orders().setReturnBranch(uuid, "b02").toBlocking().single();
        // Pausing and resuming makes the map reload the order with its new station.
        controller.pause().resume();
        waitFor("the return station", () -> shows(main, "网点：中山路网点"));
        ongoing.findViewById(R.id.tv_order_btn).performClick();
        clickDialog("确认还车");
        waitForStarted(main);
        TakePhotoActivity returnPhotos = follow(main, TakePhotoActivity.class);
        assertTrue(shows(returnPhotos, "还车拍照"));
        takeFourPhotos(returnPhotos);
        waitFor("the return", returnPhotos::isFinishing);

        CostDetailActivity fare = follow(returnPhotos, CostDetailActivity.class);
        waitFor("the fare", () -> shows(fare, "还需支付0元"));
        assertTrue(shows(fare, "费用结算"));
        double total = server.order(uuid).getDoubleValue("totalFare");
        // The fare only has to be above 11. Because 还需支付0元 means the balance pays all of it, the
        // balance drops by exactly total.
        assertTrue(total > 11);
        fare.findViewById(R.id.tv_pay).performClick();
        waitFor("the payment", fare::isFinishing);
        waitForToast("支付成功");
        assertEquals(200 - total, server.user(PHONE).getDoubleValue("balance"), 0.001);
        OrderDetailActivity detail = follow(fare, OrderDetailActivity.class);
        waitFor("the paid order", () -> shows(detail, "已完成"));
        assertTrue(shows(detail, "中山路网点"));
    }

    private static String text(android.app.Activity screen, int id) {
        // The view is cast to TextView, so the id must name one.
        return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
    }

    private static void takeFourPhotos(TakePhotoActivity screen) throws Exception {
        View submit = screen.findViewById(R.id.tv_submit);
        RecyclerView slots = screen.findViewById(R.id.recyclerView);
        // Submit stays disabled until all four slots hold a photo. Each pass taps slot i and
        // answers the camera with takePhoto, and the button enables only after the fourth.
        for (int i = 0; i < 4; i++) {
            assertFalse(submit.isEnabled());
            clickItem(slots, i);
            takePhoto(screen);
        }
        assertTrue(submit.isEnabled());
        submit.performClick();
    }

    @Test
    public void countdownEndsTheWaitingOrder() {
        String uuid = book().getUuid();
        // the app starts with 15 s of the pick-up window left, however long the booking took; the
        // map's loads all answer after this, so none of them restarts the countdown from 15 minutes
        server.advanceClock(server.order(uuid).getLongValue("timeRemaining") - 15_000);
        MainActivity main = openMap().get();
        // When the countdown ends a dialog appears, and dismissing it with 我知道了 returns the map to
        // the home view with its city shown.
        clickDialog("我知道了");
        waitFor("the home map", () -> main.findViewById(R.id.tv_order_state).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_home_city).getVisibility());
    }

    @Test
    public void returnWithoutStationOpensTheStationList() throws Exception {
        OrderEntity order = inUse();
        MainActivity main = openMap().get();
        main.findViewById(R.id.ll_order_ongoing).findViewById(R.id.tv_order_btn).performClick();
        clickDialog("确认还车");
        // inUse set no return station, so the return is refused with a toast, the station list
        // opens, and the order status stays unchanged.
        waitForToast("请选择还车网点");
        follow(main, NetworkListActivity.class);
        assertEquals(200, server.order(order.getUuid()).getIntValue("orderStatus"));
    }
}
