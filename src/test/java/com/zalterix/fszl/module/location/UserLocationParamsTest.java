package com.zalterix.fszl.module.location;

import static org.junit.Assert.assertEquals;

import com.amap.api.location.AMapLocationClient;
import com.zalterix.fszl.AppTestBase;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.data.location.LocationProvider;

import org.junit.After;
import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** Adcode/lng/lat sent with requests: the location fix, else the last one saved, else Xiamen. */
public class UserLocationParamsTest extends AppTestBase {

    @After
    public void clearLocation() {
        LocationProvider.lastLocation = null;
        AMapLocationClient.clearMockLocation();
    }

    private static List<Object> loc() {
        HashMap<String, Object> p = Application.getInstance().getUserLocationParams().getLocParamsBuilder();
        return Arrays.asList(p.get("adcode"), p.get("lng"), p.get("lat"));
    }

    @Test
    public void fixThenSavedFixThenDefault() {
        // a fix in Beijing, as the home screen asks for it
        LocationProvider.lastLocation = null;
        AMapLocationClient.setMockLocation(116.41005, 39.93157);
        Application.getInstance().getDeviceRepository().requestLocation().subscribe();
        waitFor("fix", () -> LocationProvider.lastLocation != null);
        assertEquals(Arrays.asList("110101", 116.41005, 39.93157), loc());

        // no fix in this run: the one saved
        LocationProvider.lastLocation = null;
        assertEquals(Arrays.asList("110101", 116.41005, 39.93157), loc());

        // a saved one without adcode, or none: Xiamen
        Application.getInstance().getUtils().putString("LAST_LOCTION_INFO", "{\"lng\":1.0,\"lat\":2.0}");
        assertEquals(Arrays.asList("350206", "118.110221", "24.490474"), loc());
        Application.getInstance().getUtils().putString("LAST_LOCTION_INFO", null);
        assertEquals(Arrays.asList("350206", "118.110221", "24.490474"), loc());
    }
}
