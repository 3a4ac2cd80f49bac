/*
 * Creates a returned trip for the seed user, adds violations to it on the test backend, and checks
 * how PeccancyActivity lists them by status and opens one's detail. The detail shows the
 * violation's text with the trip's plate and stations, and its call button dials the configured
 * service number. tab finds a status tab by the params argument of its fragment.
 */
package com.zalterix.fszl.module.peccancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.data.entity.OrderEntity;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.module.custom.CustomTestBase;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.module.peccancy.detail.PeccancyDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Violations by status and a violation's detail. */
public class PeccancyTest extends CustomTestBase {

    /** A trip from 软件园二期网点 to 中山路网点 by the seed user, returned; its uuid. */
    static String finishedTrip() throws Exception {
        signIn("13800138000");
        OrderServiceImpl trips = Application.getInstance().getTripRepository();
        OrderEntity order = trips.createOrder("b01", "v01", "c01", new ArrayList<>()).toBlocking().single();
        List<File> photos = new ArrayList<>();
        // The four files come from image() in the base class, one name per photo slot.
        for (int i = 0; i < 4; i++) photos.add(new File(image("car" + i + ".jpg")));
        trips.uploadPickupPhotos(photos, order.getUuid()).toBlocking().single();
        // Pick-up and return reuse the same files. The return names b02, which the detail shows as
        // 中山路网点.
        trips.uploadReturnPhotos(photos, order.getUuid(), "b02").toBlocking().single();
        return order.getUuid();
    }

    @Test
    public void openViolationAndItsDetail() throws Exception {
        // Fine 200 and 6 points appear in the list as 罚款 ¥ 200  扣分 6.
        server.addPeccancy(finishedTrip(), "闯红灯", 200, 6, "湖滨南路与湖滨东路交叉口");
        MainActivity main = home();
        click(main.findViewById(R.id.tv_menu_peccancy));
        PeccancyActivity list = follow(main, PeccancyActivity.class);
        View root = list.getWindow().getDecorView();
        waitFor("the violation", () -> withText(root, "闯红灯") != null);
        // Both status tab titles must show, along with the violation's place and money line.
        assertTrue(texts(root).containsAll(Arrays.asList("未处理", "已处理", "湖滨南路与湖滨东路交叉口", "罚款 ¥ 200  扣分 6")));

        clickText(root, "闯红灯");
        waitFor("the detail", () -> Shadows.shadowOf(list).peekNextStartedActivity() != null);
        PeccancyDetailActivity detail = follow(list, PeccancyDetailActivity.class);
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList(
                "闯红灯", "湖滨南路与湖滨东路交叉口", "罚款 ¥ 200  扣分 6", "闽D·E1001", "软件园二期网点", "中山路网点")));
        click(detail.findViewById(R.id.tv_call_server));
        Intent dial = Shadows.shadowOf(detail).getNextStartedActivity();
        // The dial intent's data must be tel: followed by the contact number from resources.
        assertEquals("tel:" + detail.getString(R.string.app_config_contact_us_phone), dial.getDataString());
    }

    /** The view of the tab listing violations of this status (1 unhandled, 2 handled). */
    static View tab(PeccancyActivity list, int status) {
        for (android.support.v4.app.Fragment page : list.getSupportFragmentManager().getFragments()) {
            // The first matching fragment gives the view, and its content may still be loading, so
            // callers wait on it.
            if (page.getArguments().getInt("params") == status) return page.getView();
        }
        throw new AssertionError("no tab " + status);
    }

    @Test
    public void settledViolationMovesToHandledTab() throws Exception {
        // addPeccancy returns the violation's own id, which settlePeccancy takes.
        String uuid = server.addPeccancy(finishedTrip(), "违规停车", 150, 0, "中山路");
        server.settlePeccancy(uuid);
        PeccancyActivity list = Robolectric.buildActivity(PeccancyActivity.class).setup().get();
        View unhandled = tab(list, 1), handled = tab(list, 2);
        waitFor("the handled tab", () -> withText(handled, "违规停车") != null);
        // The unhandled tab must reach its empty state, and only then is the settled violation
        // checked to be absent from it.
        waitFor("the unhandled tab", () -> unhandled.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertTrue(withText(unhandled, "违规停车") == null);
    }
}
