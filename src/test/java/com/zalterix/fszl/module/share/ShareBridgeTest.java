/*
 * Tests the page screen's JavaScript bridge and its link handling. The test gets the object the
 * WebView registered as NativeObject from the WebView shadow and calls shareAwards on it by
 * reflection, just as page script would. The fifth argument chooses the platform: channels 1 to 4
 * map to four platforms in order, while 5 shares nothing. The share result set on the SDK decides
 * which toast appears. The WebViewClient is checked too: tel links start a view intent, and any
 * other link loads in the page.
 */
package com.zalterix.fszl.module.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.H5Activity;
import com.zalterix.fszl.module.custom.CustomActivity;
import com.zalterix.fszl.module.custom.CustomTestBase;
import com.zalterix.fszl.module.custom.HelpCentreTest;
import com.zalterix.fszl.share.ShareBridge;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

/** H5Activity and its JavaScript bridge NativeObject (share.ShareBridge). */
public class ShareBridgeTest extends CustomTestBase {

    /**
     * The second test relies on the cancel result restored here, since it never sets a result.
     */
    @After
    public void resetShare() {
        ShareSDK.setShareResult(ShareSDK.RESULT_CANCEL);
    }

    /** What the page script does: NativeObject.shareAwards(...) on the object the WebView exposes. */
    static void shareAwards(WebView web, String... args) throws Exception {
        // The bridge is reached only as an Object, so its method is looked up by name with a
        // String[] parameter.
        Object bridge = Shadows.shadowOf(web).getJavascriptInterface("NativeObject");
        // The cast to Object makes invoke pass the array as one argument instead of spreading it
        // into separate ones.
        bridge.getClass().getMethod("shareAwards", String[].class).invoke(bridge, (Object) args);
        // Gives main-thread work posted by the bridge, such as the share and its toast, time to
        // run.
        idle(50);
    }

    @Test
    public void pageSharesThroughBridgeAndDialsTelLinks() throws Exception {
        // The help centre's guide entry opens the page screen.
        CustomActivity custom = HelpCentreTest.openHelpCentre();
        click(custom.findViewById(R.id.tv_guide));
        H5Activity page = follow(custom, H5Activity.class);
        WebView web = page.findViewById(R.id.web_view);

        // A complete result makes the bridge show the success toast.
        ShareSDK.setShareResult(ShareSDK.RESULT_COMPLETE);
        // Channel "1" selects the first platform.
        shareAwards(web, "新手礼包", "注册即送用车券", "http://127.0.0.1:8090/html/pages/newUser.html", "http://127.0.0.1:8090/gift.png", "1");
        assertEquals("Wechat", ShareSDK.getLastSharePlatform());
        assertEquals("新手礼包", ShareSDK.getLastShareParams().get("title"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        ShadowWebView shadow = Shadows.shadowOf(web);
        // A true return means the client handled the tel link itself instead of loading it.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "tel:4000000000"));
        Intent dial = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        // any other link stays in the page
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1:8090/html/pages/rentalRules.html");
        assertEquals("http://127.0.0.1:8090/html/pages/rentalRules.html", shadow.getLastLoadedUrl());
        // A normal link starts no activity.
        assertNull(Shadows.shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void channelNumbersPickThePlatform() throws Exception {
        signIn("13800138000");
        // The page screen is started directly, with its address passed in the URL extra.
        H5Activity page = Robolectric.buildActivity(H5Activity.class, new Intent().putExtra("URL", "http://127.0.0.1:8090/html/pages/invite.html"))
                .setup().get();
        WebView web = page.findViewById(R.id.web_view);
        String[] platforms = {"Wechat", "WechatMoments", "QQ", "QZone"};
        // Channel n is expected to map to platforms[n - 1]; for example, channel 3 maps to QQ.
        for (int channel = 1; channel <= 4; channel++) {
            shareAwards(web, "t" + channel, "c", "http://share/" + channel, "http://img", String.valueOf(channel));
            assertEquals(platforms[channel - 1], ShareSDK.getLastSharePlatform());
            Platform.ShareParams sent = ShareSDK.getLastShareParams();
            assertEquals("t" + channel, sent.get("title"));
            // WeChat channels share a web page with its url; QQ ones the title url only
            assertEquals(channel <= 2 ? "http://share/" + channel : null, sent.get("url"));
            // With the result left at cancel, each share ends with the cancel toast.
            assertEquals("取消分享", ShadowToast.getTextOfLatestToast());
        }
        // Channel 5 is outside the range 1 to 4.
        shareAwards(web, "t5", "c", "http://share/5", "http://img", "5");
        // The last params still hold channel 4's title, which shows that channel 5 shared nothing.
        assertEquals("t4", ShareSDK.getLastShareParams().get("title"));
    }
}
