/*
 * Defines the contract between the map screen's view and its presenter. The presenter turns
 * location fixes, camera moves, map taps and bus events into View2 calls. These calls move the
 * camera, draw walk or drive routes, show route distance and duration, and display or select
 * markers. The presenter is driven through the Lifecycle callbacks it inherits.
 */
package com.zalterix.fszl.module.home.map;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.WalkRouteResult;
import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.data.entity.ZoomMarkerBean;
import com.zalterix.fszl.data.entity.ZoomMarkerEntity;
import com.zalterix.fszl.module.vo.NetworkMarkVO;

import java.util.ArrayList;

public interface MapContract {

    interface View2 extends LoadingView<Presenter> {

        void showLocation(AMapLocation mapLocation);

        void showCameraAt(LatLng latLng, int z);

        void showDriveRoute(DriveRouteResult route);

        void showWalkRoute(WalkRouteResult route);

        void showZoomMarker(ZoomMarkerBean marker);

        void showZoomMarkerEntity(ZoomMarkerEntity markerEntity);

        void showNetworkMarker(NetworkMarkVO selected);

        /**
         * MapPresenter passes the distance and duration of the first path of a route result.
         */
        void showRouteDistance(float distance,long duration);

        void showMarkerCounts(int networkCounts,int openCounts);

        /**
         * MapPresenter passes true for a selection event and false for a deselection event.
         */
        void showSelectedMarker(String uuid, boolean b);

        void showNetworkMarkers(ArrayList<NetworkMarkVO> markVOS);

        void hideLoading();

        float getZoomLevel();

        void showCenter(LatLng latLng);

        void clearMarkers();
    }

    interface Presenter extends Lifecycle {

        void requestLocation();

        void onCameraChange(CameraPosition cameraPosition);

        void onMapClick(LatLng latLng);

        /**
         * When needShowRoute is false, only distance and duration are shown and the route line is
         * not drawn.
         */
        void planRoute(LatLng from, LatLng to,boolean needShowRoute);

        void moveCamera(LatLng latLng, boolean needShowRoute);
    }
}
