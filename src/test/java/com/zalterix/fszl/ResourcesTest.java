/*
 * Runs two checks over the app's resources and manifest. everyLayoutInflates walks the generated
 * R.layout fields, keeps only the names that have a matching XML file in the module's layout
 * folder, and sets each as the content of a bare AppCompatActivity. everyManifestActivityOpens
 * grants the requested permissions, signs in against the backend replacement, fetches a station,
 * its cars and a new order, and builds each manifest activity with the extras it needs. Both tests
 * collect every failure into one assertion message instead of stopping at the first.
 */
package com.zalterix.fszl;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v7.app.AppCompatActivity;

import com.amap.api.maps.model.LatLng;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.data.entity.CarEntity;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.module.vo.OrderVO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every layout of the app (the R.layout names with a file in src/main/res/layout) inflates as an
 * activity's content, with the app theme (the manifest's application theme); every activity of the
 * manifest opens.
 */
public class ResourcesTest extends AppTestBase {

    @Test
    public void everyLayoutInflates() throws Exception {
        List<String> failed = new ArrayList<>();
        int count = 0;
        AppCompatActivity host = null;
        for (Field field : R.layout.class.getFields()) {
            // The relative path is resolved against the working directory, so the test has to run
            // from the module root.
            File file = new File("src/main/res/layout/" + field.getName() + ".xml");
            if (!file.exists()) {
                continue; // a support library's layout
            }
            count++;
            try {
                // a <fragment> tag's id may be added once per activity: such a layout gets a host of its own
                if (host == null || new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("<fragment")) {
                    // setup() takes the host through create, start and resume, so setContentView
                    // runs on a live activity.
                    host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
                }
                // getInt(null) reads the static layout id from the generated field.
                host.setContentView(field.getInt(null));
            } catch (RuntimeException e) {
                failed.add(field.getName() + ": " + e);
                // A failed inflation may leave the host half-filled, so the next layout gets a
                // fresh host.
                host = null;
            }
        }
        // Guards against a wrong working directory. If no files are found, count stays 0, and the
        // empty failure list alone would let the test pass.
        assertTrue("only " + count + " layouts found", count > 100);
        assertTrue("layouts that fail to inflate:\n" + String.join("\n", failed), failed.isEmpty());
    }

    @Test
    public void everyManifestActivityOpens() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS | PackageManager.GET_ACTIVITIES);
        Shadows.shadowOf(app).grantPermissions(info.requestedPermissions);
        // signIn blocks until both the SMS-code call and the login call have returned, so the
        // session exists before the calls below.
        signIn("13800138000");
        // the extras the screens' start() methods pass, for a booked order at station b01
        DataRepositoryImpl repo = Application.getInstance().getOrderRepository();
        // Each call blocks through toBlocking().single(), so the station, its cars and the new
        // order all exist before any screen is built. cars.get(0) needs the station to return at
        // least one car.
        NetworkVO network = NetworkVO.createFrom(repo.getNetworkDetail("b01").toBlocking().single());
        ArrayList<CarEntity> cars = repo.getCarList("b01", 1).toBlocking().single().getVehicleList();
        OrderVO order = OrderVO.createFrom(Application.getInstance().getTripRepository()
                .createOrder("b01", cars.get(0).getUuid(), "c01", new ArrayList<>()).toBlocking().single());
        // One intent carries the order uuid and the OrderVO under every key the order screens
        // read.
        Intent withOrder = new Intent().putExtra("KEY_ORDER_UUID", order.getUuid()).putExtra("KEY_ORDER_VO", order)
                .putExtra("orderid", order.getUuid());
        Map<String, Intent> extras = new HashMap<>();
        for (String name : new String[] {"NetworkListActivity", "BookResultActivity", "OrderDetailActivity",
                "CostDetailActivity", "CancelOrderActivity", "TakePhotoActivity", "CarKeyActivity", "ExceptionActivity",
                "ExceptionResultActivity"}) {
            extras.put(name, withOrder);
        }
        extras.put("SingleRouteCalculateActivity", new Intent().putExtra("KEY_FROM", new LatLng(24.49, 118.18))
                .putExtra("KEY_TO", new LatLng(24.48, 118.09)));
        extras.put("CarViewPagerActivity", new Intent().putParcelableArrayListExtra("KEY_CARS", cars)
                .putExtra("KEY_NETWORK_VO", network));
        extras.put("NetworkDetailActivity", new Intent().putExtra("KEY_NETWORK_VO", network));
        extras.put("SelectNetWorkActivity", new Intent().putExtra("KEY_NETWORK_VO", network));

        List<String> failed = new ArrayList<>();
        for (ActivityInfo activity : info.activities) {
            Class<? extends Activity> type = Class.forName(activity.name).asSubclass(Activity.class);
            // The copy constructor leaves the shared template intents unchanged when setClass is
            // applied. Activities that are not in the map get an empty intent.
            Intent intent = new Intent(extras.getOrDefault(type.getSimpleName(), new Intent())).setClass(app, type);
            try {
                // A RuntimeException from building the activity or from the idle period that
                // follows is recorded under the class name, and the loop goes on to the next
                // activity.
                Robolectric.buildActivity(type, intent).setup();
                idle(300); // the server's answers shown
            } catch (RuntimeException e) {
                failed.add(type.getSimpleName() + ": " + e);
            }
        }
        // All failures are listed in one message, so a single run shows every activity that does
        // not open.
        assertTrue("activities that fail to open:\n" + String.join("\n", failed), failed.isEmpty());
    }
}
