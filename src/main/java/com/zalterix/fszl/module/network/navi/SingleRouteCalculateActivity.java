/*
 * Shows one planned route on an AMap view: start puts the two end points and the walk flag in the
 * Intent, and onCreate builds a header and a TextureMapView in code, frames both points, and asks
 * LocationProvider for a walking or driving route, drawing the first path with the matching
 * overlay when the result arrives. The map view's lifecycle calls are forwarded from onCreate,
 * onResume, onPause and onDestroy, and onDestroy also cancels any route request still pending.
 */
package com.zalterix.fszl.module.network.navi;

import anda.travel.utils.RxSchedulers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.core.LatLonPoint;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.util.DriveRouteOverlay;
import com.zalterix.fszl.util.WalkRouteOverlay;
import com.zalterix.fszl.widget.HeadView;

import rx.subscriptions.CompositeSubscription;

/**
 * 路线页：规划起点到终点的步行或驾车路线并画在地图上
 */
public class SingleRouteCalculateActivity extends SocialBaseActivity {

    private static final String KEY_FROM = "KEY_FROM";
    private static final String KEY_TO = "KEY_TO";
    private static final String KEY_WALK = "KEY_WALK";

    private TextureMapView mapView;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * @param walk true为步行路线（如前往取车），false为驾车路线
     */
    public static void start(Context context, LatLng from, LatLng to, boolean walk) {
        Intent intent = new Intent(context, SingleRouteCalculateActivity.class);
        intent.putExtra(KEY_FROM, from);
        intent.putExtra(KEY_TO, to);
        intent.putExtra(KEY_WALK, walk);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LatLng from = getIntent().getParcelableExtra(KEY_FROM);
        LatLng to = getIntent().getParcelableExtra(KEY_TO);
        // A missing flag means a driving route.
        boolean walk = getIntent().getBooleanExtra(KEY_WALK, false);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        HeadView headView = new HeadView(this);
        headView.setTitle(walk ? "步行路线" : "驾车路线");
        root.addView(headView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (48 * getResources().getDisplayMetrics().density)));
        mapView = new TextureMapView(this);
        root.addView(mapView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // The map view must receive onCreate with the saved state before getMap is used below.
        mapView.onCreate(savedInstanceState);

        AMap aMap = mapView.getMap();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(
                LatLngBounds.builder().include(from).include(to).build(), 100));
        LocationProvider provider = Application.getInstance().getDeviceRepository();
        LatLonPoint start = new LatLonPoint(from.latitude, from.longitude);
        LatLonPoint end = new LatLonPoint(to.latitude, to.longitude);
        // Only the first returned path is drawn; the walk overlay takes the LatLonPoint ends,
        // while the drive overlay takes the original LatLng ends.
        if (walk) {
            // A failed search shows a short message and leaves the map without a route.
            subscriptions.add(provider.planWalkRoute(start, end)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(result -> new WalkRouteOverlay(this, aMap, result.getPaths().get(0),
                                    start, end).addToMap(),
                            e -> showMessage("路线规划失败")));
        } else {
            subscriptions.add(provider.planDriveRoute(start, end)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(result -> new DriveRouteOverlay(aMap, result.getPaths().get(0),
                                    from, to, null).addToMap(),
                            e -> showMessage("路线规划失败")));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwarded so the map view pauses its rendering together with the Activity.
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are cleared before the map is destroyed, so a late route result cannot
        // draw onto a destroyed map; clear also leaves the composite usable.
        subscriptions.clear();
        mapView.onDestroy();
        super.onDestroy();
    }
}
