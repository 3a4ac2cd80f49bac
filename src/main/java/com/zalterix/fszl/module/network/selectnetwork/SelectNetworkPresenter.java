/*
 * Coordinates the network-selection screen. It fetches a list of networks or a single network from
 * DataRepositoryImpl, reads the device position from LocationProvider and reassigns an order's
 * branch through OrderServiceImpl. Map work is not done here; it is posted as coded ActionMessage
 * objects on the default EventBus, and distance and time results come back as BaseMessage events
 * handled by onMapEvent. Each Rx call is added to the inherited subscriptions collection and
 * passed through RxSchedulers before its result reaches the view. onStart2 must run before map
 * events can arrive, and onStop ends that registration.
 */
package com.zalterix.fszl.module.network.selectnetwork;

import anda.travel.network.RequestError;
import anda.travel.utils.MoneyFormatter;
import anda.travel.utils.RxSchedulers;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;
import com.zalterix.fszl.message.ActionMessage;
import com.zalterix.fszl.message.BaseMessage;
import com.zalterix.fszl.module.order.fare.CostDetailActivity;
import com.zalterix.fszl.module.order.takephoto.TakePhotoActivity;
import com.zalterix.fszl.module.vo.NetworkMarkVO;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.module.vo.OrderVO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens to user actions from the UI ({@link SelectNetworkFragment}), retrieves the data and updates
 * the UI as required.
 */
public class SelectNetworkPresenter extends BasePresenter implements SelectNetworkContract.Presenter {

    /**
     * Besides the contract calls, this view is cast to SelectNetworkFragment whenever a Context or
     * Activity is needed, so confirmReturn only works when the injected view is that class.
     */
    private final SelectNetworkContract.SelectNetworkView view;

    private final DataRepositoryImpl networkRepository;

    private final LocationProvider locationManager;

    private final OrderServiceImpl orderRepository;

    @Inject
    public SelectNetworkPresenter(SelectNetworkContract.SelectNetworkView view,
                                  DataRepositoryImpl networkRepository,
                                  LocationProvider locationManager,
                                  OrderServiceImpl orderRepository) {
        this.view = view;
        this.networkRepository = networkRepository;
        this.locationManager = locationManager;
        this.orderRepository = orderRepository;
    }


    /**
     * Registration is what lets onMapEvent receive BaseMessage posts, and it is paired with the
     * unregister in onStop.
     */
    @Override
    public void onStart2() {
        // register event bus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // unregister event bus
        EventBus.getDefault().unregister(this);
    }


    /**
     * Builds a marker from the network's uuid and position, using the car drawable and a type
     * value of 1, and posts it with code 200 instead of drawing it here.
     */
    @Override
    public void loadNetwork(NetworkVO networkVO) {
        // car marker for the given network
        NetworkMarkVO markVO = new NetworkMarkVO(networkVO.getUuid(),
                networkVO.getLatLng(),
                R.drawable.car,
                1);
        EventBus.getDefault().post(new ActionMessage(200, markVO));
    }

    @Override
    public void showNetworkMarker(LatLng latLng) {
        // Posts the position with code 300 for a bus subscriber to mark; nothing is drawn by the
        // presenter.
        EventBus.getDefault().post(new ActionMessage(300, latLng));
    }

    @Override
    public void moveMapCenter(int deltaX, int deltaY) {
        // Both offsets travel together in one code-400 message; the presenter does not move the
        // map itself.
        EventBus.getDefault().post(new ActionMessage(400,
                deltaX, deltaY));
    }

    /**
     * Loads the networks of a fixed area code and shows them as markers; the argument is not used.
     */
    @Override
    public void loadOrder(String orderNetworkUuid) {
        String adcode = "350200";
        // The list is flattened, each entity is converted with NetworkVO.createFrom, and the
        // results are collected again. An empty result therefore still reaches showNetworks and
        // posts an empty marker list.
        subscriptions.add(networkRepository.getNetworks(adcode)
                .flatMapIterable(list -> list)
                .map(NetworkVO::createFrom)
                .toList()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::showNetworks,
                        this::handleNetworkError));
    }

    private void showNetworks(List<NetworkVO> networkVOS) {
        showNetworkMarks(networkVOS);
    }

    /**
     * Shows the shared network_error string through the inherited three-argument handleError.
     */
    private void handleNetworkError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void queryNearbyNetworks() {
        // Posts a bare code-100 message; the search itself is left to whichever subscriber handles
        // that code.
        EventBus.getDefault().post(new ActionMessage(100));
    }

    @Override
    public void navigateToNetwork(LatLng endLatLng, int drivingType) {
        // get current location
        subscriptions.add(locationManager.getLocationObservable()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(location -> routeFromLocation(endLatLng, drivingType, location),
                        this::handleLocationError));
    }

    private void routeFromLocation(LatLng endLatLng, int drivingType, AMapLocation location) {
        // The AMapLocation is copied into a LatLng because the view's routing call takes LatLng
        // endpoints.
        LatLng startLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        view.startRouteNavigation(startLatLng, endLatLng, drivingType);
    }

    private void handleLocationError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    /**
     * A null list posts nothing. Otherwise each network gets a marker with the ic_wangdian03
     * drawable and type 2, and all markers go out in one code-500 message. For example, three
     * networks produce one message carrying three markers.
     */
    private void showNetworkMarks(List<NetworkVO> networkVOS) {
        if (networkVOS != null) {
            ArrayList<NetworkMarkVO> networkMarkVOS = new ArrayList<>();
            for (NetworkVO networkVO : networkVOS) {
                NetworkMarkVO markVO = new NetworkMarkVO(networkVO.getUuid(),
                        networkVO.getLatLng(),
                        R.drawable.ic_wangdian03,
                        2);
                networkMarkVOS.add(markVO);
            }
            EventBus.getDefault().post(new ActionMessage(500,
                    networkMarkVOS));
        }
    }

    /**
     * Runs on the main thread because its cases call the view directly. Codes other than 10, 330
     * and 310 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapEvent(BaseMessage message) {
        switch (message.code) {
            case 10:
                // data is the uuid of a network to load
                loadNetwork((String) message.data);
                break;
            case 330:
                // data is the distance, extra the duration in seconds
                String driveTimeContent = "开车需要" + MoneyFormatter.format((long) message.extra / 60D) + "分钟 ";
                view.showDistance((float) message.data, driveTimeContent);
                break;
            case 310:
                // Same minutes computation as the driving case, with the walking label.
                String walkTimeContent = "步行需要" + MoneyFormatter.format((long) message.extra / 60D) + "分钟 ";
                view.showDistance((float) message.data, walkTimeContent);
                break;
        }
    }


    /**
     * Fetches one network by uuid, converts it and hands it to the view. Errors go to the
     * one-argument handleError below.
     */
    private void loadNetwork(String orderNetworkUuid) {
        subscriptions.add(networkRepository.getNetwork(orderNetworkUuid)
                .map(NetworkVO::createFrom)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::showNetwork,
                        this::handleError));
    }

    private void showNetwork(NetworkVO networkV0) {
        view.showNetwork(networkV0);
    }

    private void handleError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void confirmReturn(String orderUuid, String branchUuid) {

        // On success the updated order opens the cost detail screen. On failure the lambda keeps
        // both uuids so the photo step can be started with them.
        subscriptions.add(orderRepository.changeOrderBranch(orderUuid, branchUuid)
                .map(OrderVO::createFrom)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::openCostDetail,
                        throwable -> handleOrderError(orderUuid, branchUuid, throwable)));
    }

    private void openCostDetail(OrderVO orderVO) {
        // Starts CostDetailActivity, then finishes the host activity so that going back does not
        // return to network selection.
        CostDetailActivity.start(((SelectNetworkFragment) view).getContext(), orderVO);
        ((SelectNetworkFragment) view).getActivity().finish();
    }

    private void handleOrderError(String orderUuid, String branchUuid, Throwable throwable) {
        // Any failure other than a RequestError with code 85001, including throwables of other
        // types, falls back to the network_error message. The photo step is given the order uuid,
        // the value 2 and the branch uuid.
        if (throwable instanceof RequestError) {
            if (((RequestError) throwable).getReturnCode() == 85001) {
                // return code 85001 opens the photo step for the chosen network
                TakePhotoActivity.startWithNetwork(((SelectNetworkFragment) view).getContext(),
                        orderUuid, 2, branchUuid);
            } else {
                handleError(throwable, R.string.network_error, view);
            }
        } else {
            handleError(throwable, R.string.network_error, view);
        }
    }
}
