/*
 * Loads networks and the user's location and hands them to the view. Both load and search fetch
 * entities for the ad code of the last known location, map each to a NetworkVO with its distance
 * from that location, and collect them into one list. After schedulers are applied, the list is
 * sorted and the selected network is moved to the front before being shown. Any failure goes
 * through handleError with the network error string, and each request's subscription is added to
 * the inherited subscriptions collection.
 */
package com.zalterix.fszl.module.network.list;

import anda.travel.utils.RxSchedulers;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.entity.NetworkEntity;
import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.util.NetworkDistanceComparator;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class NetworkListPresenter extends BasePresenter implements NetworkListContract.Presenter {

    private NetworkListContract.View2 view;

    private DataRepositoryImpl networkRepository;

    private LocationProvider locationManager;

    /**
     * Uuid of the network to place first. Null or empty leaves the sorted order unchanged.
     */
    private String selectedUuid;

    @Inject
    public NetworkListPresenter(NetworkListContract.View2 view, DataRepositoryImpl networkRepository, LocationProvider locationManager) {
        this.view = view;
        this.networkRepository = networkRepository;
        this.locationManager = locationManager;
    }

    @Override
    public void loadNetworks(String orderUuid) {
        // A null or empty order uuid skips loading. The uuid itself is not sent: the query uses the last
        // location's ad code.
        if (TextUtils.isEmpty(orderUuid)) return;
        // getLastLocation is read when the request is built, and again for each entity in
        // toNetworkVO.
        subscriptions.add(networkRepository.getNetworks(locationManager.getLastLocation().getAdCode())
                .flatMapIterable(networkEntities -> networkEntities)
                .map(networkEntity -> toNetworkVO(networkEntity))
                .toList()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(vos -> showNetworks(vos), throwable -> {
                    showError(throwable);
                }));
    }

    private NetworkVO toNetworkVO(NetworkEntity networkEntity) {
        NetworkVO vo = NetworkVO.createFrom(networkEntity);
        // Distance is the straight-line length in metres between the network and the last known
        // location.
        vo.setDistance(AMapUtils.calculateLineDistance(vo.getLatLng(),
                new LatLng(locationManager.getLastLocation().getLatitude(),
                        locationManager.getLastLocation().getLongitude())));
        return vo;
    }

    private void showNetworks(List<NetworkVO> vos) {
        // The list is sorted first, so after the selected item moves to the front the others keep
        // NetworkDistanceComparator's order.
        Collections.sort(vos, new NetworkDistanceComparator());

        // Move the selected network to the top of the list
        if (!TextUtils.isEmpty(selectedUuid)) {
            int selectId = -1;
            // The loop does not stop at a match, so with duplicate uuids the last match wins:
            // matches at indices 1 and 4 give 4.
            for (int i = 0; i < vos.size(); i++) {
                if (vos.get(i).getUuid().equals(selectedUuid)) {
                    selectId = i;
                }
            }
            if (selectId != -1) {
                NetworkVO vo = vos.get(selectId);
                // This is removal by int index followed by insertion at 0. For selectId 3 in
                // [a,b,c,d,e], the list becomes [d,a,b,c,e].
                vos.remove(selectId);
                vos.add(0, vo);
            }
        }
        view.showNetworkList(vos);
    }

    private void showError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void loadLocation() {
        // The located position goes to the view, which uses it for row distances. Errors take the
        // same path as loading.
        subscriptions.add(locationManager.requestLocation()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(aMapLocation -> {
                    showLocation(aMapLocation);
                }, throwable -> {
                    showError(throwable);
                }));
    }

    private void showLocation(AMapLocation aMapLocation) {
        view.showLocation(aMapLocation);
    }

    @Override
    public void searchNetworks(String storeName) {
        // Uses the same pipeline as loadNetworks but filters by the typed name and has no
        // empty-input guard, so an empty name is sent as it is.
        subscriptions.add(networkRepository.getNetworksByBranch(locationManager.getLastLocation().getAdCode(), storeName)
                .flatMapIterable(networkEntities -> networkEntities)
                .map(networkEntity -> toNetworkVO(networkEntity))
                .toList()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(vos -> showNetworks(vos), throwable -> {
                    showError(throwable);
                }));
    }

    @Override
    public void setSelectedUuid(String uuid) {
        // Read when results are shown, not when they are requested, so it affects any load whose
        // results arrive after this call.
        this.selectedUuid = uuid;
    }
}
