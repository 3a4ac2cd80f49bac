/*
 * Walks a user from a station marker on the home map, through the station's car list and the car
 * detail pager, to a booking. It then checks the order the backend keeps and each refusal that
 * booking can meet. The static helpers are shared: reseed restarts the backend on an edited seed,
 * tapStation and pager reach the car list or the detail pager, and reserve, book and carInUse
 * press the reserve button and return the order. mainScreen keeps the controller tapStation built,
 * so a test can later hand the booking intent to that same screen.
 */
package com.zalterix.fszl.module.car;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.zalterix.fszl.AppTestBase;
import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.data.entity.CostItemEntity;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;
import com.zalterix.fszl.module.car.viewpager.CarViewPagerActivity;
import com.zalterix.fszl.module.deposit.DepositActivity;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.module.login.LoginActivity;
import com.zalterix.fszl.module.order.ordermap.OrderMapFragment;
import com.zalterix.fszl.module.verify.step.VerifyStepActivity;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.module.vo.OrderVO;
import com.zalterix.fszl.server.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/** Cars at a station (bottom sheet, paging) and car detail and booking with its refusal codes. */
public class CarBookingTest extends AppTestBase {

    /** Restarts the backend on a copy of the seed changed by the given edit. */
    public static void reseed(Consumer<JSONObject> edit) throws Exception {
        // The seed is read from the stubs folder under the working directory, changed in memory
        // and written to a temp file, so the checked-in seed stays unchanged.
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8));
        edit.accept(seed);
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toJSONString().getBytes(StandardCharsets.UTF_8));
        // Its port can stay bound for a while after the old server stops. Each start that fails
        // with BindException is stopped and retried after 100 ms. The 51st failure, when i is 50,
        // rethrows, so the retries last about five seconds in all.
        server.stop();
        for (int i = 0; ; i++) {
            BackendServer next = new BackendServer(file.getPath());
            try {
                // The inherited server field is replaced only once start succeeds, so later calls
                // such as server.order reach the new backend.
                server = next.start();
                return;
            } catch (java.net.BindException e) {
                // the old sockets close once their threads wake up
                next.stop();
                if (i == 50) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
    }

    /** The main screen tapStation opened. */
    static ActivityController<MainActivity> mainScreen;

    /** Main screen with its station markers; taps the station at the given longitude. */
    public static MainActivity tapStation(double lng) {
        // The ad list is removed first, so the home screen has no ad pop-up to open over the map.
        server.removeAd("adList");
        // The controller is kept in mainScreen so a test can later pause it and deliver a new
        // intent to this same screen.
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        AMap map = ((TextureMapView) main.findViewById(R.id.map_view)).getMap();
        // More than three markers means the stations have loaded. Each marker within 1e-6 of lng
        // is then clicked and must report that it handled the click.
        waitFor("station markers", () -> map.getMarkers().size() > 3);
        for (Marker m : map.getMarkers()) {
            if (Math.abs(m.getPosition().longitude - lng) < 1e-6) {
                assertTrue(map.performMarkerClick(m));
            }
        }
        // The wait polls until refresh_view can be found, which marks the station's car list as
        // shown.
        waitFor("the car list", () -> main.findViewById(R.id.refresh_view) != null);
        return main;
    }

    /** The pager on the given station's first page of cars, as the car list opens it. */
    static CarViewPagerActivity pager(String branch, int position) {
        // Fetches the station and its first page of cars straight from the repository, blocking.
        // It starts CarViewPagerActivity with them, then reads the started intent back from the
        // application's shadow to build the real activity.
        DataRepositoryImpl repo = Application.getInstance().getOrderRepository();
        NetworkVO network = NetworkVO.createFrom(repo.getNetwork(branch).toBlocking().single());
        // A MainActivity that is only built, not set up, is used as the context for start;
        // position picks which car of the page opens first.
        CarViewPagerActivity.start(Robolectric.buildActivity(MainActivity.class).get(), null, position,
                repo.getCarList(branch, 1).toBlocking().single().getVehicleList(), network);
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(CarViewPagerActivity.class, next).setup().get();
    }

    /** The detail page of the car with this plate. */
    static View detail(CarViewPagerActivity pager, String plate) {
        // Polls until some fragment's page shows this plate, then searches once more to return
        // that page.
        waitFor("detail of " + plate, () -> find(pager, plate) != null);
        return find(pager, plate);
    }

    private static View find(CarViewPagerActivity pager, String plate) {
        // Only fragments that already have a view are checked; the plate must equal the
        // tv_plat_num text exactly. Returns null when no page matches yet.
        for (Fragment f : pager.getSupportFragmentManager().getFragments()) {
            View v = f.getView();
            if (v != null && plate.equals(((TextView) v.findViewById(R.id.tv_plat_num)).getText().toString())) {
                return v;
            }
        }
        return null;
    }

    /** Clicks the view showing exactly this text. */
    public static void click(View root, String text) {
        // On no match, the failure message lists every text under root, so it shows what the
        // screen held instead.
        View v = withText(root, text);
        assertNotNull("no view shows " + text + " in " + texts(root), v);
        v.performClick();
    }

    public static View latestDialog() {
        // Gives the decor view of Robolectric's most recent dialog, so its texts and buttons can
        // be searched.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    public static Intent next(Activity a) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call returns
        // the next one and null once the queue is empty.
        return Shadows.shadowOf(a).getNextStartedActivity();
    }

    /** Clicks 预约 once the car's page shows its charge modes: before that the order has no mode to send. */
    static void reserve(CarViewPagerActivity pager, String plate) {
        View page = detail(pager, plate);
        RecyclerView fares = page.findViewById(R.id.rv_fare);
        waitFor("charge modes of " + plate, () -> fares.getChildCount() > 0);
        page.findViewById(R.id.tv_reserve_car).performClick();
    }

    /** Books the car from the pager and returns the main screen's intent, which carries the order. */
    static Intent book(CarViewPagerActivity pager, String plate) {
        // Activities started by earlier steps are drained first, so the intent read after booking
        // is the one the booking started.
        while (next(pager) != null) {
            // screens started before
        }
        reserve(pager, plate);
        // peek leaves the intent queued, so next can still take it and check that booking went
        // back to MainActivity.
        waitFor("booking", () -> Shadows.shadowOf(pager).peekNextStartedActivity() != null);
        Intent main = next(pager);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return main;
    }

    static OrderVO order(Intent main) {
        // The order arrives as a Parcelable extra under KEY_ORDER_VO.
        return main.getParcelableExtra("KEY_ORDER_VO");
    }

    /** The four car photos the photo screen takes. */
    public static List<File> photos() throws Exception {
        List<File> files = new ArrayList<>();
        // Four temp files, each deleted on exit; the loop index is written into each file's bytes
        // so no two files have the same content.
        for (int i = 0; i < 4; i++) {
            File f = File.createTempFile("car", ".jpg");
            f.deleteOnExit();
            Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) i, (byte) 0xFF, (byte) 0xD9});
            files.add(f);
        }
        return files;
    }

    /** Signs in the seed user and books the car with this plate at b01; the order is then picked up. */
    public static String carInUse(String plate) throws Exception {
        signIn("13800138000");
        // The uuid comes from the OrderVO on the main-screen intent after booking the first car of
        // b01. The photo upload blocks until it finishes, so the order is past pickup when the
        // uuid is returned.
        String uuid = order(book(pager("b01", 0), plate)).getUuid();
        Application.getInstance().getTripRepository().uploadPickupPhotos(photos(), uuid).toBlocking().single();
        return uuid;
    }

    @Test
    public void stationCarsThenBookWithDayRateAndInsurance() throws Exception {
        // As a user goes: station marker, car list, car detail, book
        signIn("13800138000");
        MainActivity main = tapStation(118.1837);
        RecyclerView list = main.findViewById(R.id.refresh_view);
        // Three rows means every car of this station is listed. The texts must then include the
        // station name, its address, the three plates and the rate string.
        waitFor("the station's cars", () -> list.getChildCount() == 3);
        List<String> shown = texts(main.findViewById(R.id.ll_behavior));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("软件园二期网点", "思明区观日路44号停车场",
                "闽D·E1001", "闽D·E1002", "闽D·E1003", "0.3元/分钟+1元/公里")));

        // The second row opens the pager, and its page is expected to be 闽D·E1002.
        list.getChildAt(1).performClick();
        CarViewPagerActivity pager = follow(main, CarViewPagerActivity.class);
        View page = detail(pager, "闽D·E1002");
        RecyclerView fares = page.findViewById(R.id.rv_fare);
        // The two fare rows are the charge modes. Clicking the second is expected to choose 日租,
        // which the server later keeps as the order's remark.
        waitFor("charge modes", () -> fares.getChildCount() == 2);
        assertTrue(texts(page).containsAll(Arrays.asList("e5", "5座/已保养", "分时计费", "日租", "99.0元/天",
                "不计免赔", "太平洋保险")));
        fares.getChildAt(1).performClick();
        RecyclerView extras = page.findViewById(R.id.rv_extra_service);
        // Both extra-service rows are ticked, and each click must leave its own row's checkbox
        // checked.
        for (int i = 0; i < 2; i++) {
            extras.getChildAt(i).performClick();
            assertTrue(((android.widget.CheckBox) extras.getChildAt(i).findViewById(R.id.cb_check)).isChecked());
        }

        Intent toMain = book(pager, "闽D·E1002");
        OrderVO order = order(toMain);
        // The server's copy of the order must show orderStatus 100, the booked plate and the
        // chosen mode in remark.
        JSONObject booked = server.order(order.getUuid());
        assertEquals(100, booked.getIntValue("orderStatus"));
        assertEquals("闽D·E1002", booked.getJSONObject("vehicleInfo").getString("vehicleNo"));
        assertEquals("日租", booked.getString("remark"));
        // MainActivity is singleTask: the main screen below gets the order
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK, main.getPackageManager()
                .getActivityInfo(toMain.getComponent(), 0).launchMode);
        // The kept controller delivers the booking intent to the open main screen. That screen
        // must then swap its map container to OrderMapFragment.
        mainScreen.pause().newIntent(toMain).resume();
        waitFor("the order on the main screen", () -> main.getSupportFragmentManager()
                .findFragmentById(R.id.fl_map_container) instanceof OrderMapFragment);

        // the fare once the car is in use: day rate, deduction and insurance
        Application.getInstance().getTripRepository().uploadPickupPhotos(photos(), order.getUuid()).toBlocking().single();
        List<String> items = new ArrayList<>();
        for (CostItemEntity item : Application.getInstance().getTripRepository().getCostDetail(order.getUuid())
                .toBlocking().single().getFareInfo()) {
            items.add(item.getItem());
        }
        assertEquals(Arrays.asList("租金", "不计免赔", "保险"), items);
    }

    @Test
    public void moreCarsLoadWhenTheSheetIsScrolledToItsEnd() throws Exception {
        // Adds twelve b01 cars, x10 to x21, all of model m01. With the three seed cars listed
        // above this gives 15: a first page of 10 and a second of 5.
        reseed(seed -> {
            JSONArray cars = seed.getJSONArray("cars");
            for (int i = 10; i < 22; i++) {
                cars.add(JSON.parseObject("{\"uuid\":\"x" + i + "\",\"vehicleNo\":\"闽D·X10" + i
                        + "\",\"branchUuid\":\"b01\",\"modelUuid\":\"m01\",\"vehiclehMaintenance\":\"已保养\"}"));
            }
        });
        MainActivity main = tapStation(118.1837);
        RecyclerView list = main.findViewById(R.id.refresh_view);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        // The pause gives the sheet time to lay out before its measured heights are used for the
        // scroll.
        idle(300);
        NestedScrollView sheet = main.findViewById(R.id.ns_view_bottom_sheet);
        // Scrolling by the content height minus the sheet height reaches the bottom of the sheet,
        // after which the list must grow to 15.
        sheet.scrollTo(0, sheet.getChildAt(0).getMeasuredHeight() - sheet.getMeasuredHeight());
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 15);

        // the pager gets the whole list: the 13th car opens on its own page
        list.scrollToPosition(12);
        idle(300);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(12);
        row.itemView.performClick();
        CarViewPagerActivity pager = follow(main, CarViewPagerActivity.class);
        // The plate is read from the clicked row itself, so the check holds for whichever car is
        // thirteenth.
        assertNotNull(detail(pager, ((TextView) row.itemView.findViewById(R.id.tv_plat_num)).getText().toString()));
    }

    @Test
    public void withoutLoginReservingOpensLogin() {
        // No signIn runs in this test, so reserving with no user must start LoginActivity.
        CarViewPagerActivity pager = pager("b01", 0);
        detail(pager, "闽D·E1001").findViewById(R.id.tv_reserve_car).performClick();
        assertEquals(LoginActivity.class.getName(), next(pager).getComponent().getClassName());
    }

    @Test
    public void unverifiedUsersAreSentToVerification() throws Exception {
        // Adds two users with different identityStatus and drivingLicenceStatus values;
        // 13900000088 is left out of the seed, so the three cases hit three different refusals.
        reseed(seed -> {
            seed.getJSONArray("users").add(JSON.parseObject("{\"mobile\":\"13900000087\",\"identityStatus\":1}"));
            seed.getJSONArray("users").add(JSON.parseObject(
                    "{\"mobile\":\"13900000086\",\"identityStatus\":1,\"drivingLicenceStatus\":3}"));
        });
        String[][] cases = {{"13900000088", "请先完成实名认证"}, {"13900000087", "请先完成驾驶证认证"},
                {"13900000086", "驾驶证正在审核中，请耐心等待"}};
        // For each case: sign in, open a fresh pager and reserve 闽D·E1001. Each refusal must start
        // VerifyStepActivity and show its own toast.
        for (String[] c : cases) {
            signIn(c[0]);
            CarViewPagerActivity pager = pager("b01", 0);
            reserve(pager, "闽D·E1001");
            waitFor("refusal for " + c[0], () -> Shadows.shadowOf(pager).peekNextStartedActivity() != null);
            assertEquals(VerifyStepActivity.class.getName(), next(pager).getComponent().getClassName());
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void tooLittleDepositOffersTheDepositScreen() {
        signIn("13800138000");
        // Position 2 opens the pager on 闽D·E1003, whose booking must meet the deposit dialog; its
        // button must then start DepositActivity.
        CarViewPagerActivity pager = pager("b01", 2);
        reserve(pager, "闽D·E1003");
        waitFor("deposit dialog", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(texts(latestDialog()).containsAll(Arrays.asList("押金不足", "该车型需缴纳押金3000元，请补缴押金")));
        click(latestDialog(), "去补缴");
        assertEquals(DepositActivity.class.getName(), next(pager).getComponent().getClassName());
    }

    @Test
    public void anUnfinishedOrderIsShownInsteadOfASecondBooking() {
        signIn("13800138000");
        // The first booking stays unfinished, so reserving a second car must show a dialog about
        // the first order instead of booking.
        OrderVO first = order(book(pager("b01", 0), "闽D·E1001"));
        CarViewPagerActivity pager = pager("b01", 0);
        reserve(pager, "闽D·E1002");
        waitFor("unfinished order dialog", () -> ShadowDialog.getLatestDialog() != null);
        // The dialog's second text is the tip; only its prefix and its plate-and-state suffix are
        // checked, not the part between.
        String tip = texts(latestDialog()).get(1);
        assertTrue(tip, tip.startsWith("您有订单还未完成：") && tip.endsWith("，闽D·E1001，待取车"));
        click(latestDialog(), "查看订单");
        assertEquals(MainActivity.class.getName(), next(pager).getComponent().getClassName());
        // After 查看订单 starts MainActivity, the first order must still have orderStatus 100.
        assertEquals(100, server.order(first.getUuid()).getIntValue("orderStatus"));
    }

    @Test
    public void aForbiddenAccountIsAskedToContactUs() {
        signIn("13800138000");
        // The account is marked forbidden on the server after sign-in, so the refusal only appears
        // when booking.
        server.setForbidden("13800138000", true);
        CarViewPagerActivity pager = pager("b01", 0);
        reserve(pager, "闽D·E1001");
        waitFor("contact dialog", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(texts(latestDialog()).contains("账号异常，请联系客服"));
        click(latestDialog(), "联系客服");
        Intent dial = next(pager);
        // The contact button must open the dialer on a tel: URI built from
        // app_config_contact_us_phone.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + pager.getString(R.string.app_config_contact_us_phone), dial.getDataString());
    }
}
