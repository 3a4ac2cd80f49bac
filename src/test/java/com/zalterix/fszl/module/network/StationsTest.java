/*
 * Tests the station screens against the backend server, reusing CarBookingTest's static helpers
 * for tapping a map station, getting an order in use and reading dialogs. Station details are
 * reached from the map or opened directly for an order. The list is checked for distance order,
 * name search and the order's return station coming first. The return screen is followed from
 * choosing a station to the photo step, and then, once photos are uploaded, to the fare. open
 * builds whichever activity the app last started, and located waits for a location fix so the list
 * can compute distances.
 */
package com.zalterix.fszl.module.network;

import static com.zalterix.fszl.module.car.CarBookingTest.carInUse;
import static com.zalterix.fszl.module.car.CarBookingTest.click;
import static com.zalterix.fszl.module.car.CarBookingTest.latestDialog;
import static com.zalterix.fszl.module.car.CarBookingTest.next;
import static com.zalterix.fszl.module.car.CarBookingTest.photos;
import static com.zalterix.fszl.module.car.CarBookingTest.tapStation;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import anda.travel.adapter.BaseRecyclerAdapter;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.zalterix.fszl.AppTestBase;
import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.module.car.CarBookingTest;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.module.network.detail.NetworkDetailActivity;
import com.zalterix.fszl.module.network.list.NetworkListActivity;
import com.zalterix.fszl.module.network.navi.SingleRouteCalculateActivity;
import com.zalterix.fszl.module.network.selectnetwork.SelectNetWorkActivity;
import com.zalterix.fszl.module.order.fare.CostDetailActivity;
import com.zalterix.fszl.module.order.takephoto.TakePhotoActivity;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.module.vo.OrderVO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Station detail, station list and search, return station and returning the car. */
public class StationsTest extends AppTestBase {

    /** The screen the app started last, opened. */
    private static <T extends android.app.Activity> T open(Class<T> type) {
        // The intent is taken off the application's queue, so each call reads the next started
        // screen, and the assertion fails at once if another screen was started.
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Building with the captured intent carries its extras, such as station and order ids,
        // into the new activity.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The device has its fix, as the map screens before these have located it. */
    private static void located() {
        // The fix is requested and awaited here because the station list's distances depend on it.
        LocationProvider location = Application.getInstance().getDeviceRepository();
        location.requestLocation().subscribe();
        waitFor("a location fix", () -> location.getLastLocation() != null);
    }

    @Test
    public void stationDetailFromTheCarListWithCallAndNavigation() {
        MainActivity main = tapStation(118.1837);
        waitFor("the station", () -> "软件园二期网点".equals(
                ((TextView) main.findViewById(R.id.tv_network_name)).getText().toString()));
        main.findViewById(R.id.tv_network_name).performClick();
        NetworkDetailActivity detail = follow(main, NetworkDetailActivity.class);
        TextView parkNum = detail.findViewById(R.id.tv_park_num);
        waitFor("the station's counts", () -> "17".equals(parkNum.getText().toString()));
        // The seven fields are compared as one list so a failure shows every value at once.
        assertEquals(Arrays.asList("软件园二期网点", "思明区观日路44号停车场", "00:00-24:00", "3", "17", "8", "0592-5550101"),
                Arrays.asList(text(detail, R.id.tv_network_name), text(detail, R.id.tv_network_address),
                        text(detail, R.id.tv_network_open_time), text(detail, R.id.tv_car_num), parkNum.getText().toString(),
                        text(detail, R.id.tv_recharge_num), text(detail, R.id.tv_phone)));
        // Opened from the map with no order, the detail hides the return-station selector.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_select).getVisibility());

        detail.findViewById(R.id.tv_phone).performClick();
        assertEquals("tel:0592-5550101", next(detail).getDataString());
        // The pause between taps lets the second click register.
        idle(100);
        detail.findViewById(R.id.iv_navigate).performClick();
        // Navigation starts after a delay, so the test polls with peek, which leaves the intent
        // queued for next to read.
        waitFor("navigation", () -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(SingleRouteCalculateActivity.class.getName(), next(detail).getComponent().getClassName());
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void selectingTheReturnStationForTheOrderInUse() throws Exception {
        String order = carInUse("闽D·E1001");
        // The final true opens the detail in selection mode for the order; a MainActivity that is
        // only built, not set up, serves as the starting context.
        NetworkDetailActivity.startWithUuids(Robolectric.buildActivity(MainActivity.class).get(), "b03", order, true);
        NetworkDetailActivity detail = open(NetworkDetailActivity.class);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_select).getVisibility());
        waitFor("the station", () -> "湖里万达网点".equals(text(detail, R.id.tv_network_name)));
        detail.findViewById(R.id.tv_select).performClick();
        waitFor("the return station set", detail::isFinishing);
        assertEquals("设为还车网点成功", ShadowToast.getTextOfLatestToast());
        // The server keeps the chosen station on the order, and the order's status stays 200.
        assertEquals("b03", server.order(order).getString("returnVehBranchUuid"));
        assertEquals(200, server.order(order).getIntValue("orderStatus"));

        // shown as chosen when opened again
        NetworkDetailActivity.startWithUuids(Robolectric.buildActivity(MainActivity.class).get(), "b03", order, true);
        NetworkDetailActivity again = open(NetworkDetailActivity.class);
        TextView select = again.findViewById(R.id.tv_select);
        // Reopened for the same order, the select button turns disabled once the order's return
        // station, b03, is known.
        waitFor("the order's return station", () -> !select.isEnabled());
        assertEquals("已设为还车网点", select.getText().toString());
    }

    @Test
    public void stationListSortedByDistanceAndSearchedByName() throws Exception {
        String order = carInUse("闽D·E1001");
        // A fix is needed first because the list sorts its rows by distance from it.
        located();
        NetworkListActivity.start(Robolectric.buildActivity(MainActivity.class).get(), order);
        NetworkListActivity list = open(NetworkListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_netwoke);
        // All eight stations load, and the order asserted below is nearest first.
        waitFor("the stations", () -> rows.getAdapter().getItemCount() == 8);
        assertEquals(Arrays.asList("中山路网点", "高崎机场网点", "湖里万达网点", "软件园二期网点", "海沧万达网点", "五缘湾网点",
                "集美大学网点", "厦门北站网点"), names(rows));
        // Distances fill in after the rows appear, so the test waits for the first row's text.
        waitFor("distances", () -> ((TextView) rows.getChildAt(0).findViewById(R.id.tv_distence)).length() > 0);
        assertEquals("中山路网点", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_store_name)).getText().toString());
        assertEquals("距您4.71km", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_distence)).getText().toString());

        ((EditText) list.findViewById(R.id.et_keyword)).setText("万达");
        // The keyword filters by name: of the eight stations, only the two whose names contain it
        // remain.
        waitFor("the search", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("湖里万达网点", "海沧万达网点"), names(rows));

        // Tapping a row closes the list and opens that station's detail in selection mode.
        rows.getChildAt(1).performClick();
        assertTrue(list.isFinishing());
        NetworkDetailActivity detail = follow(list, NetworkDetailActivity.class);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_select).getVisibility());
        waitFor("the station", () -> "海沧万达网点".equals(text(detail, R.id.tv_network_name)));
    }

    @Test
    public void theOrdersReturnStationComesFirst() throws Exception {
        String order = carInUse("闽D·E1001");
        located();
        // Passing b08 as the order's return station moves that station from last to first, ahead
        // of the distance order, and marks its row selected; the rest keep their distance order.
        NetworkListActivity.start(Robolectric.buildActivity(MainActivity.class).get(), order, "b08");
        RecyclerView rows = open(NetworkListActivity.class).findViewById(R.id.rv_netwoke);
        waitFor("the stations", () -> rows.getAdapter().getItemCount() == 8);
        assertEquals(Arrays.asList("厦门北站网点", "中山路网点", "高崎机场网点"), names(rows).subList(0, 3));
        assertTrue(rows.getChildAt(0).findViewById(R.id.tv_store_name).isSelected());
    }

    @SuppressWarnings("unchecked")
    private static List<String> names(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        for (NetworkVO vo : ((BaseRecyclerAdapter<NetworkVO>) rows.getAdapter()).getAll()) {
            names.add(vo.getName());
        }
        return names;
    }

    @Test
    public void returningTheCarAtTheChosenStation() throws Exception {
        String order = carInUse("闽D·E1001");
        // The order is fetched synchronously and converted because the select screen is started
        // with an OrderVO, not an id.
        OrderVO orderVO = OrderVO.createFrom(Application.getInstance().getTripRepository().getOrder(order)
                .toBlocking().single());
        // The 2 passed here reaches the photo screen as ORDER_CAR_TYPE, as checked below.
        SelectNetWorkActivity.startWithOrder(Robolectric.buildActivity(MainActivity.class).get(), 2, orderVO);
        SelectNetWorkActivity select = open(SelectNetWorkActivity.class);
        assertTrue(texts(select.getWindow().getDecorView()).contains("选择还车网点"));
        AMap map = ((TextureMapView) select.findViewById(R.id.map_view)).getMap();
        waitFor("station markers", () -> map.getMarkers().size() >= 8);
        // Only the marker at longitude 118.178, within 1e-6, is clicked; the card should then show
        // that station.
        for (Marker m : map.getMarkers()) {
            if (Math.abs(m.getPosition().longitude - 118.178) < 1e-6) {
                map.performMarkerClick(m);
            }
        }
        waitFor("the chosen station", () -> "湖里万达网点".equals(text(select, R.id.tv_network_name)));
        assertEquals("还车到该网点", text(select, R.id.tv_navigation));

        // the photos first (85001), on the photo screen's return mode for this station
        select.findViewById(R.id.tv_navigation).performClick();
        assertTrue(texts(latestDialog()).containsAll(Arrays.asList("结束用车", "您无法再控制车辆并将结束计费。")));
        click(latestDialog(), "确认还车");
        // On the first attempt, with no return photos uploaded, confirming leads to the photo
        // screen for station b03.
        waitFor("the photo screen", () -> Shadows.shadowOf(select).peekNextStartedActivity() != null);
        Intent photo = next(select);
        assertEquals(TakePhotoActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(2, photo.getIntExtra("ORDER_CAR_TYPE", 0));
        assertEquals("b03", photo.getStringExtra("KEY_NETWORK_UUID"));

        // with the photos in, the return answers the returned order: its fare opens
        Application.getInstance().getTripRepository().uploadReturnPhotos(photos(), order, "b03").toBlocking().single();
        idle(100);
        select.findViewById(R.id.tv_navigation).performClick();
        click(latestDialog(), "确认还车");
        waitFor("the fare", () -> Shadows.shadowOf(select).peekNextStartedActivity() != null);
        Intent fare = next(select);
        assertEquals(CostDetailActivity.class.getName(), fare.getComponent().getClassName());
        assertTrue(select.isFinishing());
        // On the server, the return moves the order's status from 200 to 300.
        assertEquals(300, server.order(order).getIntValue("orderStatus"));
    }
}
