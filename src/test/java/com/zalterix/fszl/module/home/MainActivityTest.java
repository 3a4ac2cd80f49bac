/*
 * Exercises the home screen on a real AMap instance under Robolectric: station, district and city
 * markers by zoom level, the route and panel for a tapped station, the use-car choice, the top
 * banner, an unfinished order shown on start, and city choice. markers tells marker kinds apart by
 * z index, and markerAt finds a marker by its exact position. openMain waits for the eight Xiamen
 * stations and the ad screen, so tests that check started activities clear that queue first. The
 * static helpers are public or package-visible for use by other tests, and the screen size is
 * fixed so the map and layout are the same on every run.
 */
package com.zalterix.fszl.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.zalterix.fszl.AppTestBase;
import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.H5Activity;
import com.zalterix.fszl.data.entity.OrderEntity;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.module.home.city.SelectCityActivity;
import com.zalterix.fszl.module.order.orderinfo.OrderDetailActivity;
import com.zalterix.fszl.module.order.ordermap.OrderMapFragment;
import com.zalterix.fszl.module.verify.step.VerifyStepActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The home screen: station map by zoom level, use car, top banner, the order brought back, city choice. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MainActivityTest extends AppTestBase {

    /**
     * A signed-in user whose identity and licence checks are both done; 13900139000 is used as the
     * unverified one.
     */
    static final String VERIFIED = "13800138000";

    public static AMap map(Activity main) {
        return ((TextureMapView) main.findViewById(R.id.map_view)).getMap();
    }

    /** Station markers lie at z 0, district and city labels at z 200. */
    public static List<Marker> markers(AMap map, float z) {
        List<Marker> list = new ArrayList<>();
        // Exact float comparison is enough because markers are given exactly 0 or 200.
        for (Marker m : map.getMarkers()) if (m.getZIndex() == z) list.add(m);
        return list;
    }

    public static Marker markerAt(AMap map, double lat, double lng) {
        for (Marker m : map.getMarkers()) {
            // Positions are compared exactly, so callers must pass the coordinates exactly as the
            // server gives them.
            if (m.getPosition().latitude == lat && m.getPosition().longitude == lng) return m;
        }
        // Failing here names the missing position, where returning null would fail later without
        // one.
        throw new AssertionError("no marker at " + lat + "," + lng);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Eight is the number of stations the test server has in Xiamen, all shown at the default
        // zoom.
        waitFor("the station markers", () -> markers(map(main), 0).size() == 8);
        // The home screen starts an ad screen on opening; peek leaves it queued, which is why
        // later tests clear the queue before tapping.
        waitFor("the ad pop-up", () -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        return main;
    }

    /**
     * Searches depth first and clicks each TextView whose text matches exactly; a click does not
     * stop the search of other branches, so every match is clicked.
     */
    public static void clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) clickText(((ViewGroup) root).getChildAt(i), text);
        }
    }

    public static String started(Activity a) {
        // Takes the intent off the queue; the intent must name its component, and null means
        // nothing was started.
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    public static OrderEntity book(String branch, String car) {
        // Books through the repository and blocks until the server returns the order.
        return Application.getInstance().getTripRepository().createOrder(branch, car, "c01", new ArrayList<>())
                .toBlocking().single();
    }

    @Test
    public void stationMapShowsCityStationsAndRouteToTappedStation() {
        MainActivity main = openMain();
        AMap map = map(main);
        assertEquals("厦门市", text(main, R.id.tv_home_city));

        Marker zhongshan = markerAt(map, 24.4566, 118.0823);
        // Tapping a station draws a walking route to it, opens its info window and shows its cars
        // in the panel.
        map.performMarkerClick(zhongshan);
        waitFor("the walk route", () -> !map.getPolylines().isEmpty());
        assertTrue(zhongshan.isInfoWindowShown());
        waitFor("the station's cars", () -> texts(main.getWindow().getDecorView()).contains("中山路网点"));
        // The panel's distance line starts with 距您4.7公里 for 中山路 as placed by this test setup.
        assertTrue(texts(main.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("距您4.7公里")));
    }

    @Test
    public void zoomLevelPicksMarkerType() {
        MainActivity main = openMain();
        AMap map = map(main);
        LatLng xiamen = new LatLng(24.49, 118.11);

        map.moveCamera(CameraUpdateFactory.newLatLngZoom(xiamen, 11)); // 10-12: districts
        waitFor("district markers", () -> markers(map, 200).size() == 4 && markers(map, 0).isEmpty());
        idle(1000); // the camera's address comes back
        // Tapping a district both zooms in and changes the marker type, so the stations replace
        // the district labels.
        map.performMarkerClick(markerAt(map, 24.4454, 118.0829)); // 思明区 zooms in to 15: stations
        waitFor("station markers", () -> markers(map, 0).size() == 8 && markers(map, 200).isEmpty());
        assertEquals(15f, map.getCameraPosition().zoom, 0f);
        idle(1000);

        map.moveCamera(CameraUpdateFactory.newLatLngZoom(xiamen, 8)); // 3-9: cities
        waitFor("the city marker", () -> markers(map, 200).size() == 1 && markers(map, 0).isEmpty());
        // Tapping the city label zooms to 12, which is inside the 10-12 band, so the districts
        // show again.
        map.performMarkerClick(markerAt(map, 24.4798, 118.0894)); // 厦门市 zooms in to 12: districts
        waitFor("district markers", () -> markers(map, 200).size() == 4);
        assertEquals(12f, map.getCameraPosition().zoom, 0f);
    }

    @Test
    public void useCarPicksNearestStationWithFreeCars() {
        signIn(VERIFIED);
        // Booking the free car at b02 leaves 中山路 without a car, so use car must move to the next
        // nearest station with one.
        book("b02", "v04"); // the nearest station, 中山路, has no free car now
        MainActivity main = openMain();
        AMap map = map(main);

        main.findViewById(R.id.iv_use_car).performClick();
        waitFor("the station's cars", () -> texts(main.getWindow().getDecorView()).contains("高崎机场网点"));
        // The chosen station's marker opens its info window and 中山路 is absent from the panel.
        assertTrue(markerAt(map, 24.5409, 118.1282).isInfoWindowShown());
        assertFalse(texts(main.getWindow().getDecorView()).contains("中山路网点"));
        idle(100);
    }

    @Test
    public void topBannerAsksUnverifiedUserToVerify() {
        // This account has not finished its checks, so the banner asks it to verify.
        signIn("13900139000");
        MainActivity main = openMain();
        waitFor("the prompt", () -> main.findViewById(R.id.ll_home_top).getVisibility() == View.VISIBLE);
        assertEquals("完成实名认证和驾驶证认证后即可用车", text(main, R.id.tv_home_top_tip));

        // Clears the ad screen queued during openMain, so started() sees only the banner's target.
        Shadows.shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.ll_home_top).performClick();
        idle(100);
        assertEquals(VerifyStepActivity.class.getName(), started(main));
    }

    @Test
    public void topBannerShowsAdToVerifiedUser() {
        signIn(VERIFIED);
        MainActivity main = openMain();
        // A verified user sees an ad instead, loaded after the screen opens.
        waitFor("the top ad", () -> "充2000元送300元".equals(text(main, R.id.tv_home_top_tip)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_home_top).getVisibility());

        Shadows.shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.ll_home_top).performClick();
        idle(100);
        H5Activity page = follow(main, H5Activity.class);
        // The ad's page reaches H5Activity through the URL extra.
        assertEquals("http://127.0.0.1:8090/html/pages/recharge.html", page.getIntent().getStringExtra("URL"));
    }

    @Test
    public void orderWaitingForPickupIsBroughtBack() {
        signIn(VERIFIED);
        book("b01", "v01");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The dialog is checked by position: its first text is the title and its second ends with
        // the plate and the state.
        waitFor("the order dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> shown = texts(dialog.getWindow().getDecorView());
        assertEquals("订单未完成", shown.get(0));
        assertTrue(shown.get(1).endsWith("闽D·E1001，待取车"));

        // 查看订单 for an order waiting for pickup puts the order map fragment in the map container
        // rather than starting a screen.
        clickText(dialog.getWindow().getDecorView(), "查看订单");
        idle(500);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_map_container) instanceof OrderMapFragment);

        // The order state in the header shows only after a resume, which also hides the city
        // label.
        controller.pause().resume(); // back on the screen: the header shows the order state
        waitFor("the order state", () -> main.findViewById(R.id.tv_order_state).getVisibility() == View.VISIBLE);
        assertEquals("待取车", text(main, R.id.tv_order_state));
        assertEquals(View.GONE, main.findViewById(R.id.tv_home_city).getVisibility());
    }

    @Test
    public void orderBookedWhileHomeIsOpenShowsItsMap() {
        signIn(VERIFIED);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Lets the start-up order check find no order before one is booked, so the new intent is
        // what brings the order in.
        idle(1500); // no order yet
        book("b01", "v01");

        // A new intent to the open home screen shows the booked order's map directly, with no
        // order dialog showing.
        controller.newIntent(new Intent(main, MainActivity.class));
        waitFor("the order map", () -> main.getSupportFragmentManager()
                .findFragmentById(R.id.fl_map_container) instanceof OrderMapFragment);
        assertEquals("待取车", text(main, R.id.tv_order_state));
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void unpaidOrderOpensItsDetail() throws Exception {
        signIn(VERIFIED);
        OrderServiceImpl orders = Application.getInstance().getTripRepository();
        String uuid = book("b01", "v01").getUuid();
        List<File> photos = new ArrayList<>();
        // Four small temp files stand in as the pickup and return photos the upload calls expect.
        for (int i = 0; i < 4; i++) {
            File f = File.createTempFile("car", ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            }
            photos.add(f);
        }
        orders.uploadPickupPhotos(photos, uuid).toBlocking().single();
        // Uploading the return photos at b01 brings the order to 待支付.
        orders.uploadReturnPhotos(photos, uuid, "b01").toBlocking().single();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the order dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).get(1).endsWith("待支付"));
        Shadows.shadowOf(main).clearNextStartedActivities();
        clickText(dialog.getWindow().getDecorView(), "查看订单");
        // An unpaid order opens its detail screen, not the order map.
        assertEquals(OrderDetailActivity.class.getName(), started(main));
    }

    @Test
    public void chosenCityMovesTheMap() {
        MainActivity main = openMain();
        main.findViewById(R.id.tv_home_city).performClick();
        idle(100);
        SelectCityActivity cities = follow(main, SelectCityActivity.class);
        ((EditText) cities.findViewById(R.id.et_city)).setText("成都");
        idle(100);
        clickText(cities.getWindow().getDecorView(), "成都市");
        waitFor("the city screen to close", cities::isFinishing);

        waitFor("the city label", () -> "成都市".equals(text(main, R.id.tv_home_city)));
        LatLng target = map(main).getCameraPosition().target;
        // The camera moves to the chosen city, checked to within 1e-6 degrees.
        assertEquals(30.65614, target.latitude, 1e-6);
        assertEquals(104.08347, target.longitude, 1e-6);
        // The Xiamen stations are removed once the map leaves the city.
        waitFor("no Xiamen stations", () -> markers(map(main), 0).isEmpty());
    }
}
