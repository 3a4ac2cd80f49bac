/*
 * Drives the help centre screens under Robolectric: the FAQ with its server-fed tags, a question's
 * detail, the service-call confirmation, and the new-user guide, driving-guide and agreement
 * pages. Every test starts from openHelpCentre, which taps the help entry on the home screen,
 * follows into CustomActivity and waits for the FAQ to load. Each tap that opens another screen is
 * followed into that activity, so one test can walk several screens in turn. Pages shown in
 * H5Activity are checked by the URL its WebView was asked to load, read through loadedUrl.
 */
package com.zalterix.fszl.module.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.H5Activity;
import com.zalterix.fszl.module.custom.drivingguide.DrivingGuideActivity;
import com.zalterix.fszl.module.custom.faqDetail.FAQDetailActivity;
import com.zalterix.fszl.module.custom.protocol.UserProtocolActivity;
import com.zalterix.fszl.module.home.MainActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Help centre with FAQ, call service and the new-user guide; driving guide; agreements. */
public class HelpCentreTest extends CustomTestBase {

    /**
     * Starts from the MainActivity given by home() and returns only once a question of the first
     * tag is on screen, so callers never assert against an FAQ that is still loading.
     */
    public static CustomActivity openHelpCentre() {
        MainActivity main = home();
        click(main.findViewById(R.id.tv_menu_help));
        CustomActivity custom = follow(main, CustomActivity.class);
        // The tag list and its questions arrive asynchronously, and this question only shows once
        // both have arrived.
        waitFor("the FAQ", () -> withText(custom.getWindow().getDecorView(), "如何预订车辆？") != null);
        return custom;
    }

    /**
     * Robolectric's WebView renders nothing; its shadow only records the last URL passed to it,
     * and that record is what this returns.
     */
    static String loadedUrl(H5Activity h5) {
        return Shadows.shadowOf((WebView) h5.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void faqByTagThenDetailCallAndGuide() {
        CustomActivity custom = openHelpCentre();
        View root = custom.getWindow().getDecorView();
        // tags from the server, the first tag's questions only
        List<String> shown = texts(root);
        // The three tag names and 如何还车？ must show while 费用如何计算？ must not, since that question
        // belongs to 费用说明 and not to the first tag.
        assertTrue(shown.containsAll(java.util.Arrays.asList("用车指南", "费用说明", "账户与押金", "如何还车？")));
        assertFalse(shown.contains("费用如何计算？"));

        // Choosing a tag replaces the question list. The wait covers the reload, and the check
        // after it proves the first tag's question was removed rather than the new ones added
        // below it.
        clickText(root, "费用说明");
        waitFor("the tag's questions", () -> withText(root, "费用如何计算？") != null);
        assertTrue(withText(root, "如何预订车辆？") == null);
        clickText(root, "费用如何计算？");
        FAQDetailActivity detail = follow(custom, FAQDetailActivity.class);
        // Title and content carry a "Q： " or "A： " prefix, with a full-width colon and a space;
        // only the start of the answer is pinned.
        assertEquals("Q： 费用如何计算？", ((android.widget.TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((android.widget.TextView) detail.findViewById(R.id.tv_content)).getText().toString().startsWith("A： 分时计费"));

        // The call button asks for confirmation before dialling.
        click(custom.findViewById(R.id.ll_call));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The number is read from the dialog, not written into the test: the group takes the run
        // of non-space characters after "客服电话 " that is followed by a space in the joined texts.
        java.util.regex.Matcher shownNumber = java.util.regex.Pattern.compile("客服电话 (\\S+) ")
                .matcher(texts(confirm.getWindow().getDecorView()).toString());
        assertTrue(shownNumber.find());
        String number = shownNumber.group(1);
        clickText(confirm.getWindow().getDecorView(), "确定");
        // ACTION_DIAL only fills the dialler, so no call is placed; getNextStartedActivity also
        // takes the intent off the queue.
        Intent dial = Shadows.shadowOf(custom).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number, dial.getDataString());

        // The help centre is still the current screen here, because Robolectric records started
        // activities without switching to them.
        click(custom.findViewById(R.id.tv_guide));
        H5Activity guide = follow(custom, H5Activity.class);
        assertTrue(texts(guide.getWindow().getDecorView()).contains("新手引导"));
        // The new-user guide is served from the local test server's page set.
        assertEquals("http://127.0.0.1:8090/html/pages/newGuide.html", loadedUrl(guide));
    }

    @Test
    public void drivingGuideAndAgreementsOpenTheirPages() {
        CustomActivity custom = openHelpCentre();
        click(custom.findViewById(R.id.tv_driving_guide));
        // peekNextStartedActivity leaves the intent queued, so follow can still take it on the
        // next line.
        waitFor("the guide list", () -> Shadows.shadowOf(custom).peekNextStartedActivity() != null);
        DrivingGuideActivity guides = follow(custom, DrivingGuideActivity.class);
        assertTrue(texts(guides.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("北汽新能源 EU5", "比亚迪 e5", "荣威 Ei5", "比亚迪 唐EV")));
        // Each car model opens its own page, here guide/e5.html for 比亚迪 e5.
        clickText(guides.getWindow().getDecorView(), "比亚迪 e5");
        H5Activity page = follow(guides, H5Activity.class);
        assertTrue(texts(page.getWindow().getDecorView()).contains("驾驶指南"));
        assertEquals("http://127.0.0.1:8090/html/pages/guide/e5.html", loadedUrl(page));

        // The agreement list is opened from the help centre again, not from the driving guide
        // screen.
        click(custom.findViewById(R.id.tv_user_protocol));
        waitFor("the agreements", () -> Shadows.shadowOf(custom).peekNextStartedActivity() != null);
        UserProtocolActivity agreements = follow(custom, UserProtocolActivity.class);
        assertTrue(texts(agreements.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("用户服务协议", "押金说明", "租车规则")));
        clickText(agreements.getWindow().getDecorView(), "押金说明");
        H5Activity agreement = follow(agreements, H5Activity.class);
        assertTrue(texts(agreement.getWindow().getDecorView()).contains("押金说明"));
        assertEquals("http://127.0.0.1:8090/html/pages/deposit.html", loadedUrl(agreement));
    }
}
