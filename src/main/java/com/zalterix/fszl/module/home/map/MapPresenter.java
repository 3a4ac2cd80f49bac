/*
 * Drives the map screen: it takes fixes from LocationProvider, plans walk and drive routes,
 * reverse-geocodes the camera target, and turns ActionMessage events into view calls. Route
 * results and geocoded areas are posted back to the EventBus. The last fix is cached in location.
 * When an action needs a position and none is cached yet, it subscribes once to the location
 * observable and continues in a helper that caches the fix first. Every Rx subscription is added
 * to the inherited subscriptions. Bus events arrive only between onStart2 and onStop, and EventBus
 * rejects a second register without an unregister in between.
 */
package com.zalterix.fszl.module.home.map;

import anda.travel.utils.RxSchedulers;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.WalkRouteResult;
import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.entity.ZoomMarkerEntity;
import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.message.ActionMessage;
import com.zalterix.fszl.message.ResponseMessage;
import com.zalterix.fszl.module.vo.NetworkMarkVO;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.module.vo_old.AddressVO;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

public class MapPresenter extends BasePresenter implements MapContract.Presenter {

    private final MapContract.View2 view;
    private final LocationProvider repository;
    /**
     * Stays null until the first fix arrives; every path that receives a fix overwrites it.
     */
    private AMapLocation location;
    /**
     * Handle of the latest poll, kept so that the next requestLocation can remove it.
     */
    private Subscription locationPoll;
    /**
     * Last geocoded address that had a city; its ad code is posted again on each camera change.
     */
    private AddressVO lastPoi;
    /**
     * City of the last ResponseMessage 3000, so that message is posted only when the city changes.
     */
    private String lastPoiId;

    @Inject
    public MapPresenter(MapContract.View2 view, LocationProvider repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onStart2() {

        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void requestLocation() {

        // Errors are only printed; on success the fix is cached and shown. Only the latest poll is
        // kept, so polling every 2000 ms does not pile up finished subscriptions.
        subscriptions.remove(locationPoll);
        locationPoll = repository.getLocationObservable()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::applyLocation, Throwable::printStackTrace);
        subscriptions.add(locationPoll);
    }

    /**
     * Runs for each poll result, so later routes start from the newest position.
     */
    private void applyLocation(AMapLocation mapLocation) {

        this.location = mapLocation;
        view.showLocation(mapLocation);
    }

    // dispatches map actions by their event code
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapEvent(ActionMessage event) {

        // Each case casts data and extra to the type it expects; codes that are not listed are
        // ignored.
        switch (event.code) {

            case 300: // walk route from the current location
                // With no target nothing happens; with a cached fix the route starts at once,
                // otherwise it waits for one fresh fix.
                if (event.data != null)
                    if (location != null) {
                        planRoute(new LatLng(location.getLatitude(), location.getLongitude()), (LatLng) event.data,true);
                    } else {
                        subscriptions.add(repository.getLocationObservable()
                                .compose(RxSchedulers.applySchedulers())
                                .subscribe(aMapLocation -> routeFromEvent(event, aMapLocation), Throwable::printStackTrace));
                    }
                break;

            case 400: // marker counts
                // Both values are unboxed, so a null data or extra throws NullPointerException.
                view.showMarkerCounts((int)event.data,(int)event.extra);
                break;

            case 100: // move camera
                // Falls back from the event's target to the cached fix and then to a fresh fix,
                // always at zoom 15.
                if (event.data != null)
                    view.showCameraAt((LatLng) event.data, 15);
                else if (location != null)
                    view.showCameraAt(new LatLng(location.getLatitude(), location.getLongitude()), 15);
                else {
                    subscriptions.add(repository.getLocationObservable()
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(this::moveToLocation, Throwable::printStackTrace));
                }
                break;

            case 200: // show a network marker
                if (event.data != null) {
                    view.showNetworkMarker((NetworkMarkVO) event.data);
                }
                break;

            case 900: // move camera to center
                if (event.data != null) {
                    view.showCenter((LatLng) event.data);
                }
                break;
            case 500: // show network markers
                // data is passed through unchecked and may be null.
                view.showNetworkMarkers((ArrayList<NetworkMarkVO>) event.data);
                break;
            case 800: // hide loading
                view.hideLoading();
                break;
            case 1200: // show zoom marker
                view.showZoomMarkerEntity((ZoomMarkerEntity) event.data);
                break;
            case 700: // marker selected
                NetworkVO networkVO = (NetworkVO) event.data;
                if (networkVO != null) {
                    view.showSelectedMarker(networkVO.getUuid(), true);
                }
                break;

            case 701: // marker unselected
                NetworkVO networkVO1 = (NetworkVO) event.data;
                String uuid = (String) event.extra;
                if (networkVO1 != null) {
                    // Before unhighlighting, this plans a drive route from the current position to
                    // the network's location through onMapClick.
                    onMapClick(networkVO1.getLatLng());
                }

                // uuid is handled independently of data, so either one can be absent.
                if (uuid != null) {
                    view.showSelectedMarker(uuid, false);
                }
                break;

            case 1100: // clear markers
                view.clearMarkers();
                break;
        }
    }

    /**
     * Caches the fix, shows it and centers the camera on it at zoom 15.
     */
    private void moveToLocation(AMapLocation aMapLocation) {

        this.location = aMapLocation;
        view.showLocation(aMapLocation);
        view.showCameraAt(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 15);
    }

    private void routeFromEvent(ActionMessage event, AMapLocation aMapLocation) {

        this.location = aMapLocation;
        // Caches the fix first, so later events skip the location lookup.
        planRoute(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), (LatLng) event.data,true);
    }

    @Override
    public void planRoute(LatLng from, LatLng to,boolean needShowRoute) {

        // Converts to the search API's point type; from and to must be non-null.
        LatLonPoint start = new LatLonPoint(from.latitude, from.longitude);
        LatLonPoint end = new LatLonPoint(to.latitude, to.longitude);

        // Failures go to showError, unlike location failures, which are only printed.
        subscriptions.add(
                repository.planWalkRoute(start, end)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe((route) -> onWalkRouteResult(needShowRoute,route), this::showError)
        );
    }

    private void onWalkRouteResult(boolean needShowRoute ,WalkRouteResult route) {

        // Both branches show the distance and duration; only a true flag also draws the walk
        // route.
        if (needShowRoute) {
            //显示路线
            view.showRouteDistance(route.getPaths().get(0).getDistance(),route.getPaths().get(0).getDuration());
            view.showWalkRoute(route);
        } else {
            //显示距离
            view.showRouteDistance(route.getPaths().get(0).getDistance(),route.getPaths().get(0).getDuration());
        }

        // Posts code 310 whatever the flag, with the first path's distance and duration; an empty
        // path list throws at get(0).
        EventBus.getDefault().post(new ActionMessage(310,route.getPaths().get(0).getDistance(),route.getPaths().get(0).getDuration()));
    }

    @Override
    public void moveCamera(LatLng latLng, boolean needShowRoute) {
        // Plans a walk route from the current position to latLng; this method makes no camera call
        // itself.
        if (location != null) {
            planRoute(new LatLng(location.getLatitude(), location.getLongitude()), latLng, needShowRoute);
        } else {
            subscriptions.add(repository.getLocationObservable()
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(aMapLocation -> moveWithLocation(latLng, needShowRoute, aMapLocation), Throwable::printStackTrace));
        }
    }

    private void moveWithLocation(LatLng latLng, boolean needShowRoute, AMapLocation aMapLocation) {

        // Caches the fix so later calls start from it directly.
        this.location = aMapLocation;
        planRoute(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), latLng, needShowRoute);
    }

    private void showError(Throwable throwable) {

        // Hands the error, the network_error string and the view to BasePresenter's handler.
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void onMapClick(LatLng point) {

        // Plans a drive route from the current position to the tapped point.
        if (location != null) {
            moveToPoint(new LatLng(location.getLatitude(), location.getLongitude()), point);
        } else {
            subscriptions.add(repository.getLocationObservable()
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(aMapLocation -> moveToPoint(point, aMapLocation), Throwable::printStackTrace));
        }
    }

    private void moveToPoint(LatLng point, AMapLocation aMapLocation) {

        // Caches the fix, then calls the two-LatLng overload with the fix as the origin.
        this.location = aMapLocation;
        moveToPoint(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), point);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // The previous address's ad code is posted at once with the new zoom, before the new
        // lookup completes.
        if(lastPoi!=null) EventBus.getDefault().post(new ActionMessage(1000,lastPoi.getAdCode(),cameraPosition.zoom));
        // Reverse-geocodes the camera target; errors are only printed.
        subscriptions.add(
                repository.reverseGeocode(cameraPosition.target)
                        .map(AddressVO::fromEntity)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(addressVO -> onPoiResolved(cameraPosition, addressVO), Throwable::printStackTrace)
        );
    }

    private void onPoiResolved(CameraPosition cameraPosition, AddressVO addressVO) {

        // Addresses without a city are ignored, so lastPoi and lastPoiId keep their old values.
        if(!TextUtils.isEmpty(addressVO.getCity())){
            lastPoi = addressVO;
            EventBus.getDefault().post(new ActionMessage(1000,addressVO.getAdCode(),cameraPosition.zoom));
            // Example: three pans within one city post 1000 three times but post 3000 only once;
            // reaching another city posts 3000 again.
            if(lastPoiId == null || !lastPoiId.equals(addressVO.getCity())){
                EventBus.getDefault().post(new ResponseMessage(3000,addressVO.getCity()));
                lastPoiId = addressVO.getCity();
            }
        }
    }

    private void moveToPoint(LatLng from, LatLng to) {

        LatLonPoint start = new LatLonPoint(from.latitude, from.longitude);
        LatLonPoint end = new LatLonPoint(to.latitude, to.longitude);

        subscriptions.add(
                repository.planDriveRoute(start, end)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(this::onDriveRouteResult, this::showNetworkError)
        );
    }

    private void onDriveRouteResult(DriveRouteResult driveRouteResult) {

        view.showDriveRoute(driveRouteResult);
        // Posts code 330 with the first drive path's distance and duration; an empty path list
        // throws at get(0).
        EventBus.getDefault().post(new ActionMessage(330,driveRouteResult.getPaths().get(0).getDistance(),driveRouteResult.getPaths().get(0).getDuration()));
    }

    private void showNetworkError(Throwable throwable) {
        // Drive route failures use the same network_error message as walk route failures.
        handleError(throwable, R.string.network_error, view);
    }
}
