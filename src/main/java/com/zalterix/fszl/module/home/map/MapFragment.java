/*
 * Hosts an AMap map view whose content is driven by MapPresenter through the MapContract.View2
 * callbacks: plain network markers, zoom-tiered cluster markers, user location markers, and walk
 * or drive routes. When the camera comes to rest, the position is stored and this fragment, acting
 * as a Runnable, is posted 10 ms later to forward it to the presenter; the integer zoom also picks
 * tier 1, 2 or 3 and redraws that tier from cached data. Clicking a tier-1 marker selects it, and
 * clicking a tier-2 or tier-3 marker zooms in. The selection lives in selectedMarker and
 * selectedMarkerVo, and hideLoading clears it. Between onResume and onPause, refreshRunnable asks
 * the presenter for a location every 2000 ms, and showLocation places the user markers. Route
 * methods collect polyline points so that showMarkerCounts can fit the camera around them and the
 * user.
 */
package com.zalterix.fszl.module.home.map;

import anda.travel.utils.DensityUtils;
import anda.travel.utils.MoneyFormatter;
import anda.travel.utils.SchedulerProvider;
import anda.travel.utils.image.ImageUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.AnimationSet;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.data.entity.ZoomMarkerBean;
import com.zalterix.fszl.data.entity.ZoomMarkerEntity;
import com.zalterix.fszl.message.EventMessage;
import com.zalterix.fszl.message.ResponseMessage;
import com.zalterix.fszl.module.vo.NetworkMarkVO;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.util.DateUtils;
import com.zalterix.fszl.util.DriveRouteOverlay;
import com.zalterix.fszl.util.LocationHelper;
import com.zalterix.fszl.util.WalkRouteOverlay;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

/**
 * Implements Runnable so the fragment itself can be posted to the handler as the debounced
 * camera-change report, and InfoWindowAdapter so it supplies the info window views.
 */
public class MapFragment extends BaseNetworkFragment implements AMap.InfoWindowAdapter, AMap.OnMapLoadedListener, MapContract.View2, Runnable {

    /**
     * Base padding in dp, applied on every side when fitting the camera to bounds; it is converted
     * to pixels once and kept in cachedPadding.
     */
    private static int PADDING_DP = 100;
    /**
     * Set by onCameraChangeFinish and read by run() when the delayed report fires, so it stays
     * null until the first camera movement has finished.
     */
    public CameraPosition cameraPosition;
    @Inject
    MapPresenter mapPresenter;
    @Inject
    SchedulerProvider appUtils;
    /**
     * Latest ZoomMarkerBean received for types 1, 2 and 3. These are kept so that crossing a zoom
     * threshold can redraw the matching tier without waiting for new data.
     */
    ZoomMarkerBean tierOneData;
    ZoomMarkerBean tierTwoData;
    ZoomMarkerBean tierThreeData;
    /**
     * Holds the file path written by the screenshot callback.
     */
    String screenshotPath;
    private AMap aMap;
    private DriveRouteOverlay driveRouteOverlay;
    private LocationHelper locationHelper;
    @BindView(R.id.map_view)
    TextureMapView mMapView;
    private LatLng userLatLng;
    private Marker userMarker;
    private Marker selectedMarker;
    private NetworkSelectListener selectListener;
    private BitmapDescriptor placeholderDescriptor;
    private WalkRouteOverlay walkRouteOverlay;
    /**
     * The walk overlay drawn most recently; it is removed before a new walk or drive route is
     * shown, and by clearMarkers.
     */
    private WalkRouteOverlay currentRouteOverlay;
    private Marker locationMarker;
    /**
     * Text view of the most recently inflated info window; showRouteDistance writes into whichever
     * window getInfoWindow built last.
     */
    private TextView infoTextView;
    /**
     * The only tracked marker from showNetworkMarker; a newer type-1 marker replaces it.
     */
    private Marker typeOneMarker;
    private NetworkMarkVO selectedMarkerVo;
    /**
     * Points that showMarkerCounts must keep in view. It holds the user placeholder marker, keyed
     * by the position it had when created.
     */
    private Map<LatLonPoint, Marker> pointMarkers = new HashMap<>();
    /**
     * Markers created by showNetworkMarkers, mapped to their data; the click handler checks this
     * map before zoomMarkers.
     */
    private Map<Marker, NetworkMarkVO> networkMarkers = new HashMap<>();
    /**
     * Polyline points of the last walk or drive route, included when the camera is fitted.
     */
    private List<LatLonPoint> routePoints = new ArrayList<>();
    /**
     * MIN_VALUE means "not yet computed"; the dp-to-pixel conversion needs a Context, so it is
     * deferred to first use.
     */
    private int cachedPadding = Integer.MIN_VALUE;
    private DriveRouteOverlay lastDriveRouteOverlay;
    /**
     * Time of the last completed screenshot, from System.currentTimeMillis.
     */
    private long lastScreenshotTime;
    /**
     * Type of the ZoomMarkerBean rendered last; 0 means none yet, and onDestroyView resets it to
     * 0.
     */
    private int currentMarkerType;
    /**
     * Tier chosen from the camera zoom; it lets the camera listener skip redrawing while the zoom
     * stays within the same band.
     */
    private int currentZoomTier;
    /**
     * Cluster or tier markers on the map, mapped to their data; rebuilt by each rendering in
     * showZoomMarker.
     */
    private Map<Marker, NetworkMarkVO> zoomMarkers = new HashMap<>();
    List<NetworkVO> networkList = new ArrayList<>();

    /**
     * Attaches an empty arguments Bundle; the fragment reads no arguments.
     */
    public static MapFragment newInstance() {
        Bundle args = new Bundle();
        MapFragment fragment = new MapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setSelectListener(NetworkSelectListener listener) {
        this.selectListener = listener;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must happen before initMap, because initMap reads mMapView.
        rootView = inflater.inflate(R.layout.fragment_map, container, false);

        ButterKnife.bind(this, rootView);

        initMap(savedInstanceState);
        // mapPresenter is already injected here, because onAttach runs before onCreateView.
        mapPresenter.onStart2();

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Builds the component from the application component and a module wrapping this view,
        // then injects mapPresenter and appUtils.
        MapComponentImpl.builder()
                .appComponent(Application.getInstance())
                .mapModule(new MapModule(this))
                .build()
                .inject(this);
    }

    private void initMap(Bundle savedInstanceState) {
        // TextureMapView needs its lifecycle forwarded: onCreate here, then onResume, onPause,
        // onDestroy and onSaveInstanceState from the matching fragment callbacks.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();

        UiSettings uiSettings = aMap.getUiSettings();
        // Zoom gestures act around the screen centre. Rotation and tilt are disabled, which keeps
        // the map north-up and flat.
        uiSettings.setZoomInByScreenCenter(true);
        uiSettings.setGestureScaleByMapCenter(true);

        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        aMap.setOnMapLoadedListener(this);
        aMap.setInfoWindowAdapter(this);
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap on empty map posts ResponseMessage 2000; the same message is posted
                // wherever the selection is dropped.
                EventBus.getDefault().post(new ResponseMessage(2000));
            }
        });
        // Every branch returns true, so the click is always consumed and AMap's default marker
        // handling never runs.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Plain network markers take priority: their uuid is posted as EventMessage 10 and
                // nothing is selected on the map.
                NetworkMarkVO networkMarkVO = networkMarkers.get(marker);
                if (networkMarkVO != null) {
                    EventBus.getDefault().post(new EventMessage(10, networkMarkVO.getUuid()));
                    return true;
                }
                networkMarkVO = zoomMarkers.get(marker);
                if (networkMarkVO != null) {
                    if (networkMarkVO.getZoomLevel() == 1) {
                        // Clicking the marker that is already selected does nothing, which avoids
                        // redrawing it and moving the camera again.
                        if (selectedMarker == marker) {
                            return true;
                        }
                        // The previous selection is redrawn unselected and any walk route is
                        // removed before the new marker is highlighted.
                        if (selectedMarker != null && selectedMarkerVo != null) {
                            updateMarkerIcon(selectedMarker, selectedMarkerVo, false);
                        }
                        if (walkRouteOverlay != null) {
                            walkRouteOverlay.removeFromMap();
                        }
                        // Highlighting, the info window and the camera move only happen when a
                        // listener is registered. The selection fields below are updated in either
                        // case.
                        if (selectListener != null) {
                            updateMarkerIcon(marker, networkMarkVO, true);
                            marker.showInfoWindow();

                            // Within 5000 m of the user, the presenter handles the camera with
                            // flag true. Otherwise the fragment pans itself and passes false. For
                            // example, a marker 3200 m away takes the first branch; one 8 km away
                            // takes the second.
                            if (userLatLng != null && AMapUtils.calculateLineDistance(new LatLng(userLatLng.latitude, userLatLng.longitude), marker.getPosition()) <= 5000) {
                                mapPresenter.moveCamera(marker.getPosition(), true);
                            } else {
                                moveCamera(marker.getPosition());
                                mapPresenter.moveCamera(marker.getPosition(), false);
                            }

                            selectListener.onNetworkSelected(NetworkVO.createFrom(networkMarkVO));
                        }
                        selectedMarker = marker;
                        selectedMarkerVo = networkMarkVO;
                    } else if (networkMarkVO.getZoomLevel() == 2) {
                        // Zooms to 15, which is inside the tier-1 band (13 and up), so one click
                        // on a tier-2 marker drops one tier.
                        showCameraAt(marker.getPosition(), 15);
                    } else if (networkMarkVO.getZoomLevel() == 3) {
                        // Zooms to 12, the top of the tier-2 band, so one click on a tier-3 marker
                        // drops one tier.
                        showCameraAt(marker.getPosition(), 12);
                    }
                    return true;
                }
                return true;
            }
        });

        // Location updates start with the map and are stopped in onDestroyView.
        locationHelper = new LocationHelper(getActivity());
        locationHelper.start();
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Any camera movement cancels a pending run(), so the presenter only hears about a
                // camera that has come to rest.
                handler.removeCallbacks(MapFragment.this);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                MapFragment.this.cameraPosition = cameraPosition;
                // Debounce step: if the camera moves again within 10 ms, onCameraChange removes
                // this post.
                handler.postDelayed(MapFragment.this, 10);
                // Once the selected marker has left the visible screen, the selection is cleared
                // and the dismissal message is posted.
                if (selectedMarker != null && !aMap.getMapScreenMarkers().contains(selectedMarker)) {
                    hideLoading();
                    EventBus.getDefault().post(new ResponseMessage(2000));
                }
                // Zoom 13+ shows tier 1, 10-12 tier 2, 3-9 tier 3
                int zoom = (int) cameraPosition.zoom;
                // The cast truncates toward zero, so zoom 12.9 becomes 12 and selects tier 2. A
                // zoom below 3 matches no band and keeps the current tier. A tier change redraws
                // from cached data only when that tier's bean has arrived.
                if (zoom >= 13) {
                    if (currentZoomTier == 1) {
                        // Returning early while the tier is unchanged keeps panning within a band
                        // from rebuilding the markers.
                        return;
                    }
                    currentZoomTier = 1;
                    if (tierOneData != null) {
                        showZoomMarker(tierOneData);
                    }
                } else if (10 <= zoom && zoom <= 12) {
                    if (currentZoomTier == 2) {
                        return;
                    }
                    currentZoomTier = 2;

                    if (tierTwoData != null) {
                        showZoomMarker(tierTwoData);
                    }
                } else if (3 <= zoom && zoom <= 9) {
                    if (currentZoomTier == 3) {
                        return;
                    }
                    currentZoomTier = 3;

                    if (tierThreeData != null) {
                        showZoomMarker(tierThreeData);
                    }
                }
            }
        });
    }

    private void moveCamera(LatLng latLng) {
        // Pans to the point over 400 ms and keeps the current zoom.
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng), 400, null);
    }

    @Override
    public void showCameraAt(LatLng latLng, int level) {
        // Pans and zooms together over 400 ms.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, level), 400, null);
    }

    @Override
    public void showZoomMarkerEntity(ZoomMarkerEntity zoomMarkerEntity) {
        // Does a linear scan for the zoom marker whose entity uuid matches. The steps mirror a
        // tier-1 click, but the camera flag is always true and selectListener is called without a
        // null check, so a listener must be set. If nothing matches, nothing changes.
        for (Map.Entry<Marker, NetworkMarkVO> entry : zoomMarkers.entrySet()) {
            if (entry.getValue().getZoomMarkerEntity().getUuid().equals(zoomMarkerEntity.getUuid())) {
                // When the match is already the selected marker, the unselected redraw is skipped,
                // because the marker is highlighted again just below.
                if (selectedMarker != null && selectedMarkerVo != null && selectedMarker != entry.getKey()) {
                    updateMarkerIcon(selectedMarker, selectedMarkerVo, false);
                }
                if (walkRouteOverlay != null) {
                    walkRouteOverlay.removeFromMap();
                }
                moveCamera(entry.getKey().getPosition());
                updateMarkerIcon(entry.getKey(), entry.getValue(), true);
                entry.getKey().showInfoWindow();
                mapPresenter.moveCamera(entry.getKey().getPosition(), true);
                selectListener.onNetworkSelected(NetworkVO.createFrom(entry.getValue()));
                selectedMarker = entry.getKey();
                selectedMarkerVo = entry.getValue();
                return;
            }
        }
    }

    @Override
    public void run() {
        // Removes any other queued copy of itself, then reports the stored cameraPosition to the
        // presenter.
        handler.removeCallbacks(this);
        mapPresenter.onCameraChange(cameraPosition);
    }

    /**
     * Rebuilds a tier-1 icon from the layout, with the park count as text. Selected markers use
     * the selected state. Unselected markers are enabled when the count is above 0; otherwise they
     * are disabled and get the ic_wangdian04 background. The info window is hidden first, and
     * callers that want it shown call showInfoWindow afterwards.
     */
    private void updateMarkerIcon(Marker marker, NetworkMarkVO vo, boolean selected) {
        if (marker != null) {
            marker.hideInfoWindow();

            View markerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_marker_network, null);
            TextView textView = (TextView) markerView.findViewById(R.id.tv_text);
            if (selected) {
                textView.setSelected(true);
            } else {
                if (vo.getZoomMarkerEntity().getParkNumber() > 0) {
                    textView.setEnabled(true);
                } else {
                    textView.setEnabled(false);
                    textView.setBackgroundResource(R.drawable.ic_wangdian04);
                }
            }

            textView.setText(String.valueOf(vo.getZoomMarkerEntity().getParkNumber()));
            Bitmap bitmap = viewToBitmap(markerView);
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
        }
    }

    /**
     * Selection for networkMarkers only. It resets the previous marker to a plain icon, highlights
     * the new one, and passes the marker's position to onMapClick when playSound is set and the
     * marker is known. It returns true only when the marker was already selected, and it leaves
     * selectedMarkerVo unchanged.
     */
    private boolean selectMarker(Marker marker, boolean playSound) {
        if (selectedMarker != null) {
            if (selectedMarker == marker) {
                return true;
            }
            View markerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_marker_network, null);
            Bitmap bitmap = viewToBitmap(markerView);
            selectedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
        }
        NetworkMarkVO vo = networkMarkers.get(marker);
        View markerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_marker_network, null);
        TextView textView = (TextView) markerView.findViewById(R.id.tv_text);
        textView.setSelected(true);

        Bitmap bitmap = viewToBitmap(markerView);
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
        if (vo != null && playSound) {
            mapPresenter.onMapClick(vo.getLatLng());
        }
        selectedMarker = marker;
        return false;
    }

    @Override
    public void hideLoading() {
        // Clears every NetworkVO's selected flag, redraws the selected zoom marker unselected and
        // drops the selection. The walk route is removed only when a selection existed.
        for (int z = 0; z < networkList.size(); z++) {
            networkList.get(z).setSelected(false);
        }
        if (selectedMarker != null) {
            if (selectedMarkerVo != null) {
                updateMarkerIcon(selectedMarker, selectedMarkerVo, false);
            }
            selectedMarker = null;
            selectedMarkerVo = null;
            if (walkRouteOverlay != null) {
                walkRouteOverlay.removeFromMap();
                walkRouteOverlay = null;
            }
        }
    }

    @Override
    public void showZoomMarker(ZoomMarkerBean zoomMarkerBeans) {
        // Caches the bean under its type. When that type is already on screen and the new list
        // equals the cached one, only the cache is refreshed and the markers stay, so repeated
        // identical data does not flicker.
        if (zoomMarkerBeans.getType() == 1) {
            if (currentMarkerType == zoomMarkerBeans.getType()) {
                if (tierOneData != null && tierOneData.getList().equals(zoomMarkerBeans.getList())) {
                    tierOneData = zoomMarkerBeans;
                    return;
                }
            }
            tierOneData = zoomMarkerBeans;
        } else if (zoomMarkerBeans.getType() == 2) {
            if (currentMarkerType == zoomMarkerBeans.getType()) {
                if (tierTwoData != null && tierTwoData.getList().equals(zoomMarkerBeans.getList())) {
                    tierTwoData = zoomMarkerBeans;
                    return;
                }
            }
            tierTwoData = zoomMarkerBeans;
        } else if (zoomMarkerBeans.getType() == 3) {
            if (currentMarkerType == zoomMarkerBeans.getType()) {
                if (tierThreeData != null && tierThreeData.getList().equals(zoomMarkerBeans.getList())) {
                    tierThreeData = zoomMarkerBeans;
                    return;
                }
            }
            tierThreeData = zoomMarkerBeans;
        }

        // Changing type clears the selection and posts the dismissal message. Within the same
        // type, the selection survives the rebuild.
        if (currentMarkerType != zoomMarkerBeans.getType()) {
            if (selectedMarker != null && selectedMarkerVo != null) {
                hideLoading();
                EventBus.getDefault().post(new ResponseMessage(2000));
            }
        }
        currentMarkerType = zoomMarkerBeans.getType();
        int zoomLevel = zoomMarkerBeans.getType();
        // clearZoomMarkers leaves the selected marker on the map, and the loop below re-registers
        // it under its uuid instead of creating a duplicate.
        clearZoomMarkers();

        ArrayList<ZoomMarkerEntity> zoomMarkerEntities = zoomMarkerBeans.getList();
        ArrayList<NetworkMarkVO> networkMarkVOS = new ArrayList<>();

        for (ZoomMarkerEntity entity : zoomMarkerEntities) {
            if (selectedMarkerVo != null && selectedMarkerVo.getUuid().equals(entity.getUuid())) {
                zoomMarkers.put(selectedMarker, selectedMarkerVo);
            } else {
                networkMarkVOS.add(new NetworkMarkVO(entity.getUuid(), entity.getLatLng(), zoomLevel, entity));
            }
        }

        // New markers fade and scale in from zero over 300 ms; one AnimationSet is shared by every
        // marker in this batch.
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        ScaleAnimation animation1 = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setDuration(300);
        animationSet.setInterpolator(new ElasticInterpolator());
        animationSet.addAnimation(animation);
        animationSet.addAnimation(animation1);


        for (NetworkMarkVO vo : networkMarkVOS) {
            MarkerOptions markerOptions = new MarkerOptions();
            // The 0.8 vertical anchor places the point near the icon's bottom. Tier 1 draws at
            // zIndex 0 and tiers 2 and 3 at 200, so clusters sit above the user markers at 100.
            markerOptions.anchor(0.5f, 0.8f)
                    .icon(createMarkerIcon(zoomLevel, vo.getZoomMarkerEntity()))
                    .zIndex(zoomLevel == 1 ? 0 : 200)
                    .position(vo.getLatLng());
            Marker marker = aMap.addMarker(markerOptions);
            marker.setAnimation(animationSet);
            marker.startAnimation();
            zoomMarkers.put(marker, vo);
        }
    }


    @Override
    public float getZoomLevel() {
        // Returns the live camera zoom as a float, not truncated to a tier.
        return aMap.getCameraPosition().zoom;
    }

    @Override
    public void clearMarkers() {
        // Removes the walk route and the type-1 marker from the map but keeps the references.
        if (currentRouteOverlay != null) {
            currentRouteOverlay.removeFromMap();
        }
        if (typeOneMarker != null) {
            typeOneMarker.remove();
        }
    }

    /**
     * Tier 1 uses the network layout with the park count: ic_wangdian04 and disabled when the
     * count is 0, ic_wangdian03 otherwise. Tiers 2 and 3 show the entity name on ic_wangdian01,
     * and tier 3 is bold. Any level other than 1 or 2 takes the bold branch.
     */
    private BitmapDescriptor createMarkerIcon(int zoomLevel, ZoomMarkerEntity entity) {
        BitmapDescriptor bitmapDescriptor;
        if (zoomLevel == 1) {
            View markerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_marker_network, null);
            TextView textView = (TextView) markerView.findViewById(R.id.tv_text);
            if (entity.getParkNumber() == 0) {
                textView.setEnabled(false);
                textView.setBackgroundResource(R.drawable.ic_wangdian04);
            } else {
                textView.setBackgroundResource(R.drawable.ic_wangdian03);
            }
            textView.setText(String.valueOf(entity.getParkNumber()));
            Bitmap bitmap = viewToBitmap(markerView);
            bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        } else if (zoomLevel == 2) {
            View markerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_zoom_marker, null);
            TextView textView = (TextView) markerView.findViewById(R.id.tv_text);
            textView.setText(String.valueOf(entity.getName()));
            textView.setBackgroundResource(R.drawable.ic_wangdian01);
            Bitmap bitmap = viewToBitmap(markerView);
            bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        } else {
            View markerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_zoom_marker, null);
            TextView textView = (TextView) markerView.findViewById(R.id.tv_text);
            textView.getPaint().setFakeBoldText(true);
            textView.setText(String.valueOf(entity.getName()));
            textView.setBackgroundResource(R.drawable.ic_wangdian01);
            Bitmap bitmap = viewToBitmap(markerView);
            bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        }

        return bitmapDescriptor;
    }

    private void clearZoomMarkers() {
        // Collects every zoom marker except the selected one and empties the map at once. The
        // collected markers are then given a 10 ms fade-out and a MarkerAnimationListener holding
        // the list; remove() is not called directly here.
        AlphaAnimation animation = new AlphaAnimation(1, 0);
        animation.setDuration(10);
        ArrayList<Marker> markers = new ArrayList<>();
        for (Map.Entry<Marker, NetworkMarkVO> entry : zoomMarkers.entrySet()) {
            if (selectedMarkerVo == null || !selectedMarkerVo.getUuid().equals(entry.getValue().getUuid())) {
                markers.add(entry.getKey());
            }
        }
        zoomMarkers.clear();
        MarkerAnimationListener listener = new MarkerAnimationListener(markers);
        for (Marker marker : markers) {
            marker.setAnimation(animation);
            marker.setAnimationListener(listener);
            marker.startAnimation();
        }
    }

    /**
     * Shared by the debounced camera report and the location poll; onPause removes both.
     */
    Handler handler = new Handler();
    /**
     * Requests a location and then reschedules itself every 2000 ms. Removing first prevents two
     * chains from running if it gets posted twice.
     */
    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(refreshRunnable);
            mapPresenter.requestLocation();
            handler.postDelayed(refreshRunnable, 2000);
        }
    };

    @Override
    public void showSelectedMarker(String uuid, boolean playSound) {
        // A null uuid is ignored. Each networkMarkers entry with a matching uuid is selected in
        // turn, so with duplicates the last one iterated ends up selected.
        if (uuid == null) {
            return;
        }
        for (Map.Entry<Marker, NetworkMarkVO> entry : networkMarkers.entrySet()) {
            if (uuid.equals(entry.getValue().getUuid())) {
                selectMarker(entry.getKey(), playSound);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void showLocation(AMapLocation aMapLocation) {
        // An error code of 0 means success. The first success creates both user markers; every
        // success moves them. Failures are only logged, and the previous position stays.
        if (aMapLocation.getErrorCode() == 0) {
            userLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            refreshUserMarkers();
            locationHelper.setMarker(locationMarker);
            locationMarker.setPosition(userLatLng);
            userMarker.setPosition(userLatLng);
        } else {
            Log.e("AmapErr", "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
        }
    }

    @Override
    public void showCenter(LatLng latLng) {
        // Stops any running camera animation so the 800 ms pan to the new centre is not
        // overridden.
        aMap.stopAnimation();
        aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng), 800, null);
    }

    @Override
    public void showNetworkMarker(NetworkMarkVO marker) {
        // A type-1 marker replaces the previous one. Markers of other types are added without
        // keeping a reference.
        if (marker.getType() == 1) {
            if (typeOneMarker != null) {
                typeOneMarker.remove();
            }
        }
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), marker.getDrawable())));
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.position(marker.getLatLng());
        Marker marker1 = aMap.addMarker(markerOptions);

        if (marker.getType() == 1) {
            typeOneMarker = marker1;
        }
    }

    @Override
    public void showWalkRoute(WalkRouteResult result) {
        // Uses only the first path, so the result must hold at least one.
        WalkPath walkPath = result.getPaths().get(0);
        LatLonPoint start = result.getStartPos();
        LatLonPoint dest = result.getTargetPos();

        // Earlier walk and drive overlays are removed so that only one route is visible.
        if (currentRouteOverlay != null) {
            currentRouteOverlay.removeFromMap();
        }
        if (lastDriveRouteOverlay != null) {
            lastDriveRouteOverlay.removeFromMap();
            lastDriveRouteOverlay = null;
        }
        walkRouteOverlay = new WalkRouteOverlay(getContext(), aMap, walkPath, start, dest);
        walkRouteOverlay.addToMap();
        currentRouteOverlay = walkRouteOverlay;
        // Point lists from earlier routes are cleared so the camera fit covers only this route.
        routePoints.clear();
        List<WalkStep> steps = walkPath.getSteps();
        for (WalkStep step : steps) {
            routePoints.addAll(step.getPolyline());
        }
        // Fits the camera with 50 dp of extra room at the top and 150 dp at the bottom.
        showMarkerCounts(50, 150);
    }

    @Override
    public void showMarkerCounts(int topPaddingDp, int bottomPaddingDp) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        // The bounds cover the user placeholder point plus every route point. For example, with a
        // conversion factor of 2, cachedPadding is 200 px, the top padding for 50 dp is 100 + 200
        // = 300 px, the bottom for 150 dp is 300 + 200 = 500 px, and the left and right sides get
        // 200 px each.
        if (cachedPadding == Integer.MIN_VALUE) {
            cachedPadding = DensityUtils.dp2px(getContext(), PADDING_DP);
        }

        for (LatLonPoint latLonPoint : pointMarkers.keySet()) {
            builder.include(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
        }
        for (LatLonPoint latLonPoint : routePoints) {
            builder.include(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
        }

        int paddingTop = DensityUtils.dp2px(getContext(), topPaddingDp) + cachedPadding;
        int paddingBottom = DensityUtils.dp2px(getContext(), bottomPaddingDp) + cachedPadding;
        mMapView.getMap().animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(),
                cachedPadding, cachedPadding, paddingTop, paddingBottom), 800, null);
    }

    @Override
    public void showNetworkMarkers(ArrayList<NetworkMarkVO> networkMarkVOS) {
        // Every old network marker is removed from the map and from the lookup before the new set
        // is drawn.
        for (Map.Entry<Marker, NetworkMarkVO> markerEntry : networkMarkers.entrySet()) {
            markerEntry.getKey().remove();
        }
        networkMarkers.clear();
        for (NetworkMarkVO mark : networkMarkVOS) {
            MarkerOptions markerOptions = new MarkerOptions();

            View markerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_marker_network, null);

            TextView textView = (TextView) markerView.findViewById(R.id.tv_text);
            // Each icon is the network layout with that mark's drawable as its background,
            // anchored at the centre.
            textView.setBackgroundResource(mark.getDrawable());

            Bitmap bitmap = viewToBitmap(markerView);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            markerOptions.anchor(0.5f, 0.5f);
            markerOptions.position(mark.getLatLng());
            Marker marker = aMap.addMarker(markerOptions);
            networkMarkers.put(marker, mark);
        }
    }

    public interface NetworkSelectListener {
        void onNetworkSelected(NetworkVO networkVO);
    }

    /**
     * Measures with UNSPECIFIED specs so the view takes its natural size, lays it out at the
     * origin and returns its drawing cache. It uses no fragment state.
     */
    public static Bitmap viewToBitmap(View addTextMarkerView) {
        addTextMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        addTextMarkerView.layout(0, 0, addTextMarkerView.getMeasuredWidth(),
                addTextMarkerView.getMeasuredHeight());
        addTextMarkerView.buildDrawingCache();
        Bitmap bitmap = addTextMarkerView.getDrawingCache();
        return bitmap;
    }

    @Override
    public void showDriveRoute(DriveRouteResult result) {
        // Uses the first path only. The new overlay is drawn before the previous drive and walk
        // overlays are removed.
        DrivePath drivePath = result.getPaths().get(0);
        LatLonPoint start = result.getStartPos();
        LatLonPoint dest = result.getTargetPos();
        LatLng p1 = new LatLng(start.getLatitude(), start.getLongitude());
        LatLng p2 = new LatLng(dest.getLatitude(), dest.getLongitude());
        driveRouteOverlay = new DriveRouteOverlay(mMapView.getMap(), drivePath, p1, p2, null);
        driveRouteOverlay.addToMap();
        if (lastDriveRouteOverlay != null) {
            lastDriveRouteOverlay.removeFromMap();
        }
        if (currentRouteOverlay != null) {
            currentRouteOverlay.removeFromMap();
        }
        lastDriveRouteOverlay = driveRouteOverlay;

        //extract points of route
        routePoints.clear();
        // Route points come from each step's TMC polylines, and the camera is then fitted the same
        // way as for walk routes.
        List<DriveStep> steps = drivePath.getSteps();
        for (DriveStep step : steps) {
            List<TMC> tmcs = step.getTMCs();
            for (TMC tmc : tmcs) {
                List<LatLonPoint> linePoints = tmc.getPolyline();
                routePoints.addAll(linePoints);
            }
        }
        showMarkerCounts(50, 150);
    }

    @Override
    public void showRouteDistance(float distance, long duration) {
        // Distance arrives in metres and is divided by 1000 for kilometres, so 2350 is formatted
        // as 2.35. Nothing is shown until an info window has been inflated.
        String durationStr = DateUtils.formatDuration(duration);
        if (infoTextView != null) {
            infoTextView.setText(String.format("距您%s公里， 步行%s", MoneyFormatter.formatDecimal(distance / 1000f), durationStr));
        }
    }

    /**
     * Created only once, then moved by showLocation. zIndex 100 places it above tier-1 markers and
     * below clusters, and being non-clickable keeps it out of the click handler. It is also handed
     * to locationHelper.
     */
    private void addUserLocationMarker(LatLng center) {
        if (locationMarker != null) {
            return;
        }
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.zIndex(100);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.drawable.avatar_placeholder_01)));
        markerOption.anchor(0.5f, 0.5f);
        markerOption.position(center);
        locationMarker = mMapView.getMap().addMarker(markerOption);
        locationMarker.setClickable(false);
        locationHelper.setMarker(locationMarker);
    }

    /**
     * Created only once. It uses placeholderDescriptor when set, otherwise a default drawable, and
     * registers its position in pointMarkers so camera fits include the user.
     */
    private void addPlaceholderMarker(LatLng center) {
        if (userMarker != null) {
            return;
        }
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.zIndex(100);
        if (placeholderDescriptor != null) {
            markerOption.icon(placeholderDescriptor);
        } else {
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(getResources(), R.drawable.avatar_placeholder_02)));
        }
        markerOption.anchor(0.5f, 0.5f);
        markerOption.position(center);
        userMarker = mMapView.getMap().addMarker(markerOption);
        userMarker.setClickable(false);
        pointMarkers.put(new LatLonPoint(center.latitude, center.longitude), userMarker);
    }

    private void refreshUserMarkers() {
        // Both helpers return early when their marker exists, so only the first call with a known
        // location creates markers.
        if (userLatLng != null) {
            addUserLocationMarker(userLatLng);
            addPlaceholderMarker(userLatLng);
        }
    }

    /**
     * Clearing pointMarkers lets the next placeholder re-register its point.
     */
    private void removeUserMarkers() {
        if (userMarker != null) {
            userMarker.remove();
            userMarker = null;
        }
        if (locationMarker != null) {
            locationMarker.remove();
            locationMarker = null;
        }
        pointMarkers.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        // A delay of 0 starts location polling right away.
        handler.postDelayed(refreshRunnable, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        // Stops polling and any pending camera report while the fragment is not visible.
        handler.removeCallbacks(refreshRunnable);
        handler.removeCallbacks(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mMapView.onDestroy();
        locationHelper.stop();

        mapPresenter.onStop();

        removeUserMarkers();

        networkMarkers.clear();
        zoomMarkers.clear();
        selectedMarker = null;
        selectedMarkerVo = null;
        // Resetting the tier and type to 0 makes the first camera stop and the first bean after
        // the view is recreated redraw, instead of being skipped as unchanged.
        currentZoomTier = 0;
        currentMarkerType = 0;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwarded so the map view can restore its state through onCreate(savedInstanceState) in
        // initMap.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Inflates a fresh view each time and keeps its text view for showRouteDistance.
        View infoView = LayoutInflater.from(getContext()).inflate(R.layout.custom_info_window, null);
        infoTextView = (TextView) infoView.findViewById(R.id.tv_content);
        return infoView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return LayoutInflater.from(getContext()).inflate(R.layout.custom_info_window, null);
    }

    /**
     * Saves the captured bitmap through ImageUtils, emits the resulting path, records the time and
     * completes. The two-argument callback emits nothing.
     */
    private void takeMapScreenshot(Subscriber subscriber) {
        mMapView.getMap().getMapScreenShot(new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmap) {
                screenshotPath = ImageUtils.saveBitmap(bitmap, "map_screen_shot");

                subscriber.onNext(screenshotPath);
                lastScreenshotTime = System.currentTimeMillis();
                subscriber.onCompleted();

            }

            @Override
            public void onMapScreenShot(Bitmap bitmap, int i) {

            }
        });
    }

    /**
     * Nothing is captured until subscription, and each subscription requests a new screenshot.
     */
    public Observable<String> screenshotObservable() {
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            takeMapScreenshot(subscriber);
        });
    }
}
