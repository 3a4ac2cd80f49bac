/*
 * Defines the view and presenter pair for the select-network screen. The presenter takes load,
 * map, navigation and return requests, and answers through the view's showNetwork, showDistance
 * and startRouteNavigation.
 */
package com.zalterix.fszl.module.network.selectnetwork;

import com.amap.api.maps.model.LatLng;
import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.module.vo.NetworkVO;

public interface SelectNetworkContract {

  interface SelectNetworkView extends LoadingView<Presenter> {

    void showNetwork(NetworkVO networkVO);

    /**
     * distanceMeter is in metres; the fragment divides it by 1000 to display kilometres.
     */
    void showDistance(float distanceMeter, String time);

    void startRouteNavigation(LatLng startPoint, LatLng endPoint, int networkRole);
  }

  interface Presenter extends Lifecycle {
    void loadOrder(String orderId);

    void loadNetwork(NetworkVO networkVO);

    void moveMapCenter(int x, int y);

    void navigateToNetwork(LatLng endPoint, int role);

    void queryNearbyNetworks();

    void confirmReturn(String orderId, String networkUuid);

    void showNetworkMarker(LatLng targetPoint);
  }
}
