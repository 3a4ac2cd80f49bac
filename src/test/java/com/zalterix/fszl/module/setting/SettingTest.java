/*
 * Covers the settings screen opened from the home menu: the version check when already current,
 * the legal page, the about page, and logout, which clears the token on the backend and on the
 * phone. A second test restarts the test backend with a seed that announces a newer version. It
 * checks that a download is requested only after 立即升级.
 */
package com.zalterix.fszl.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import anda.travel.network.RetrofitRequestTool;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.H5Activity;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.module.userinfo.AccountTestBase;
import com.zalterix.fszl.server.BackendServer;
import com.zalterix.fszl.util.config.AppConfigManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

/** Settings (version check, legal page, about, logout) and about with the configured values. */
public class SettingTest extends AccountTestBase {

    private static String toast() {
        // String.valueOf turns a missing toast into the text null, so the equality checks in the
        // waits never meet a null.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsFromTheMenu() {
        signIn("13800138000");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This wait makes sure the config home loads, legal entry included, is in place before the
        // rules row is tapped.
        waitFor("the app config the home screen loads", () -> AppConfigManager.getInstance().getLegalConfig() != null);
        tap(home.findViewById(R.id.tv_menu_setting));
        SettingActivity settings = opened(home, SettingActivity.class);

        tap(settings.findViewById(R.id.ll_update));
        waitFor("the version check", () -> "已是最新版!".equals(toast()));

        tap(settings.findViewById(R.id.ll_rules));
        Intent legal = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), legal.getComponent().getClassName());
        // The legal page opens in H5Activity, with its address in the URL extra.
        assertEquals("http://127.0.0.1:8090/html/pages/legal.html", legal.getStringExtra("URL"));

        tap(settings.findViewById(R.id.ll_about));
        AboutActivity about = opened(settings, AboutActivity.class);
        assertTrue(texts(about.getWindow().getDecorView()).containsAll(
                Arrays.asList("1.1.1", "分时租车，随取随还", "400-000-0000", "Copyright © 2018")));

        tap(settings.findViewById(R.id.ll_logout));
        tapInDialog("确定");
        waitFor("the logout", () -> "已退出登录".equals(toast()));
        // Logout clears the token in the backend's user record and in the app's stored
        // preferences, hides the logout row and returns to MainActivity.
        assertNull(server.user("13800138000").getString("token"));
        assertEquals(View.GONE, settings.findViewById(R.id.ll_logout).getVisibility());
        assertNull(RetrofitRequestTool.getToken(Application.getInstance().getUserRepository().getPreferences()));
        opened(settings, MainActivity.class);
    }

    @Test
    public void aNewerVersionIsDownloadedOnlyWhenTheUserAgrees() throws Exception {
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8), Feature.OrderedField);
        // versionNo 2 makes the backend announce a version newer than the app's, with the given
        // notes, download address and size.
        seed.getJSONObject("version").fluentPut("versionNo", 2).fluentPut("updContent", "新增押金退款进度")
                .fluentPut("updUrl", "http://127.0.0.1:8090/files/fszl-1.1.2.apk").fluentPut("fileSize", 2048);
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toJSONString().getBytes(StandardCharsets.UTF_8));
        // The running backend is stopped, and the shared server field is replaced by a backend
        // started on the edited seed, so later calls reach it.
        server.stop();
        server = new BackendServer(file.toString()).start();

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ShadowDownloadManager downloads = Shadows.shadowOf((DownloadManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
        tap(settings.findViewById(R.id.ll_update));
        waitFor("the update dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        assertTrue(texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .containsAll(Arrays.asList("发现新版本", "新增押金退款进度")));
        tapInDialog("暂不升级");
        // Declining closes the dialog without queuing a request on the DownloadManager shadow.
        assertEquals(0, downloads.getRequestCount());

        tap(settings.findViewById(R.id.ll_update));
        // The second check must answer and show its dialog again before 立即升级 can be tapped.
        idle(500);
        tapInDialog("立即升级");
        assertEquals(1, downloads.getRequestCount());
        // The single queued request points at the updUrl set in the edited seed.
        assertEquals("http://127.0.0.1:8090/files/fszl-1.1.2.apk",
                Shadows.shadowOf(downloads.getRequest(0)).getUri().toString());
    }
}
