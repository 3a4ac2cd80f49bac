/*
 * Opens the message centre from the home menu and checks both of its tabs against the backend
 * server's data. The activity list is on the first page and the system messages are on the second.
 * Tapping an activity or a linked message starts H5Activity, whose web view should load that
 * entry's URL. A message without a link starts nothing.
 */
package com.zalterix.fszl.module.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.H5Activity;
import com.zalterix.fszl.module.custom.CustomTestBase;
import com.zalterix.fszl.module.home.MainActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.Arrays;

/** The message centre: the activity tab and the system tab. */
public class MessageCenterTest extends CustomTestBase {

    @Test
    public void activitiesAndSystemMessagesOpenTheirPages() {
        MainActivity main = home();
        click(main.findViewById(R.id.tv_menu_message));
        MessageCenterActivity centre = follow(main, MessageCenterActivity.class);
        View root = centre.getWindow().getDecorView();
        // The rows arrive from the server asynchronously, so the test waits for one known title
        // before reading the rest.
        waitFor("the activities", () -> withText(root, "充值有礼") != null);
        assertTrue(texts(root).containsAll(Arrays.asList("活动中心", "系统消息", "邀请好友", "好友完成首单，双方各得10元用车券")));
        clickText(root, "邀请好友");
        H5Activity activity = follow(centre, H5Activity.class);
        assertEquals("http://127.0.0.1:8090/html/pages/invite.html",
                Shadows.shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());

        ((ViewPager) centre.findViewById(R.id.vp_container)).setCurrentItem(1);
        // Switching the pager to index 1 shows the system tab, whose rows also arrive
        // asynchronously.
        waitFor("the system messages", () -> withText(root, "押金政策调整") != null);
        assertTrue(texts(root).containsAll(Arrays.asList("即日起经济型车辆押金调整为1000元。", "春节网点营业时间")));
        // a message without a link opens nothing, one with a link opens it under its title
        clickText(root, "春节网点营业时间");
        // getNextStartedActivity consumes what it returns, so null here also means nothing is left
        // queued before the next tap.
        assertNull(Shadows.shadowOf(centre).getNextStartedActivity());
        clickText(root, "押金政策调整");
        H5Activity message = follow(centre, H5Activity.class);
        assertTrue(texts(message.getWindow().getDecorView()).contains("押金政策调整"));
        assertEquals("http://127.0.0.1:8090/html/pages/deposit.html",
                Shadows.shadowOf((WebView) message.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
