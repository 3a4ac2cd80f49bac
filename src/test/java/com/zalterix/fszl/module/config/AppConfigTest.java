/*
 * Starts the home screen and waits until it stores the H5 page URLs in LitePal's
 * SystemConfigEntity table. It then runs ConfigLoader on the config URL and checks that
 * SysConfigManager and AppConfigManager both expose the loaded values. Finally, clearing
 * AppConfigManager's static instance and reading again shows the config outlives the manager
 * object.
 */
package com.zalterix.fszl.module.config;

import static org.junit.Assert.assertEquals;

import com.zalterix.fszl.AppTestBase;
import com.zalterix.fszl.constant.SysConfigManager;
import com.zalterix.fszl.data.entity.SystemConfigEntity;
import com.zalterix.fszl.data.entity_old.SysConfigEntity;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.network.ApiUrls;
import com.zalterix.fszl.util.config.AppConfigManager;
import com.zalterix.fszl.util.config.ConfigLoader;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** The H5 URLs the home screen saves to LitePal; the app config loaded, kept and read back. */
public class AppConfigTest extends AppTestBase {

    @Test
    public void homeSavesH5UrlsAndConfigLoaderFeedsBothManagers() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // findFirst returns null until the home screen has saved a row, so the poll waits on it.
        waitFor("H5 URLs saved", () -> DataSupport.findFirst(SystemConfigEntity.class) != null);
        SystemConfigEntity h5 = DataSupport.findFirst(SystemConfigEntity.class);
        assertEquals("http://127.0.0.1:8090/html/pages/protocol.html", h5.getUserAgreement());
        assertEquals("http://127.0.0.1:8090/html/pages/deductible.html", h5.getAccidentExcessReduction());

        ConfigLoader.getInstance().load(ApiUrls.getConfigUrl());
        // Polls until the server phone is set before reading any of the loaded values.
        waitFor("config stored", () -> SysConfigManager.getInstance().getSysConfig().getServerPhone() != null);
        SysConfigEntity sys = SysConfigManager.getInstance().getSysConfig();
        assertEquals("400-000-0000", sys.getServerPhone());
        assertEquals("200", sys.getFreeShippingAmount());
        AppConfigManager config = AppConfigManager.getInstance();
        assertEquals("http://127.0.0.1:8090/html/pages/share.html", config.getConfig().getShareUrl());
        assertEquals("wx0000000000000000", config.getWechatConfig().getAppId());
        assertEquals("http://127.0.0.1:8090/html/pages/legal.html", config.getLegalConfig().getUrl());
        // kept: a fresh manager reads it back from the preferences
        ReflectionHelpers.setStaticField(AppConfigManager.class, "instance", null);
        assertEquals("http://127.0.0.1:8090/html/pages/share.html", AppConfigManager.getInstance().getConfig().getShareUrl());
    }
}
