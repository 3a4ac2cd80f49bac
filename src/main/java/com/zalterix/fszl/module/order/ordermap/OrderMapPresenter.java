/*
 * Drives an order's map screen: it fetches order, branch and location data through three
 * repositories, passes results to the injected view, and asks the map to draw by posting
 * ActionMessage codes on the default EventBus. Map events come back through onMapEvent, which only
 * receives while registered between onStart2 and onStop. The loaded order, the uuid from
 * setOrderUuid and the chosen branch are shared state read by later calls, so setOrderUuid and a
 * successful loadOrder should precede useCar, returnCar and the map events that use them. Two
 * one-second interval streams drive a countdown and an elapsed-time display, each cancelled before
 * a restart.
 */
package com.zalterix.fszl.module.order.ordermap;

import anda.travel.network.RequestError;
import anda.travel.utils.MoneyFormatter;
import anda.travel.utils.RxSchedulers;
import anda.travel.utils.ToastHelper;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;
import com.zalterix.fszl.message.ActionMessage;
import com.zalterix.fszl.message.BaseMessage;
import com.zalterix.fszl.module.network.detail.NetworkDetailActivity;
import com.zalterix.fszl.module.network.list.NetworkListActivity;
import com.zalterix.fszl.module.order.takephoto.TakePhotoActivity;
import com.zalterix.fszl.module.vo.NetworkMarkVO;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.module.vo.OrderVO;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;

public class OrderMapPresenter extends BasePresenter implements OrderMapContract.View2 {

    /**
     * Receives results and prompts; several handlers cast it to OrderMapFragment to get a Context,
     * so those paths need it to be that fragment.
     */
    private final OrderMapContract.Presenter view;
    private final OrderServiceImpl orderRepository;
    private final DataRepositoryImpl networkRepository;
    private final LocationProvider locationRepository;

    /**
     * Current countdown run, cancelled by stopCountdown or replaced by the next startCountdown.
     */
    private Subscription countdownSubscription;

    /**
     * Current elapsed-time ticker, cancelled by stopTimer or replaced by the next startTimer.
     */
    private Subscription pollSubscription;

    /**
     * Last order from loadOrder, useCar or returnCar; null until one of them succeeds, which
     * onNetworksLoaded and showSelectedBranch check for.
     */
    private OrderVO order;

    /**
     * Id set through setOrderUuid; useCar, returnCar and the 7000 event send this rather than the
     * id inside order.
     */
    private String uuid;

    /**
     * Branch chosen through a 30 event and cleared by a 20 event; while it is null,
     * showSelectedBranch posts nothing.
     */
    private NetworkVO branch;

    @Inject
    public OrderMapPresenter(OrderMapContract.Presenter view,
                             OrderServiceImpl orderRepository,
                             DataRepositoryImpl networkRepository,
                             LocationProvider locationRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.networkRepository = networkRepository;
        this.locationRepository = locationRepository;
    }

    @Override
    public void onStart2() {
        // Must pair with unregister in onStop, since EventBus throws if the same subscriber
        // is registered twice.
        EventBus.getDefault().register(this);
        initMap();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setOrderUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void reset() {
    }

    @Override
    public void loadOrder(String orderUuid) {
        // Fetches the order, converts it with OrderVO.createFrom and caches it before the view
        // sees it; any failure shows the network_error string.
        subscriptions.add(orderRepository.getOrderDetail(orderUuid)
            .map(OrderVO::createFrom)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(this::onOrderLoaded, this::onLoadOrderError));
    }

    private void onOrderLoaded(OrderVO order) {
        this.order = order;
        view.handleOrder(order);
    }

    private void onLoadOrderError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void useCar() {
        // Sends the stored uuid, not the loaded order's id; a successful result replaces the
        // cached order.
        subscriptions.add(orderRepository.useCar(uuid)
            .map(OrderVO::createFrom)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(this::onCarUsed, this::onUseCarError));
    }

    private void onCarUsed(OrderVO order) {
        this.order = order;
        view.handleOrder(order);
    }

    private void onUseCarError(Throwable throwable) {
        if (throwable instanceof RequestError) {
            RequestError error = (RequestError) throwable;
            // On 85001 the photo screen opens for the cached order with 1 instead of an error;
            // this reads order, so a load must have succeeded first.
            if (error.getReturnCode() == 85001) {
                TakePhotoActivity.start(((OrderMapFragment) view).getContext(), order.getUuid(), 1);
            } else if (error.getReturnCode() == 31001 || error.getReturnCode() == 31002) {
                // these return codes are not reported to the user
            } else {
                handleError(throwable, R.string.network_error, view);
            }
        } else {
            handleError(throwable, R.string.network_error, view);
        }
    }

    @Override
    public void returnCar(OrderVO order) {
        // A missing return branch or one with an empty uuid stops here: the user is prompted and
        // sent to the branch list for the cached order, read from this.order rather than the
        // argument.
        if (order.getReturnBranch() == null || TextUtils.isEmpty(order.getReturnBranch().getUuid())) {
            view.showMessage("请选择还车网点");
            NetworkListActivity.start(((OrderMapFragment) view).getContext(), this.order.getUuid());
            return;
        }
        view.onTip("还车中...");
        // doAfterTerminate has the view reload the order after success or error alike, so the
        // screen refreshes even when the error handler opens another screen.
        subscriptions.add(orderRepository.returnCar(uuid, order.getReturnBranch().getUuid())
            .map(OrderVO::createFrom)
            .compose(RxSchedulers.applySchedulers())
            .doAfterTerminate(view::loadOrder)
            .subscribe(this::onCarReturned, throwable -> this.onReturnCarError(order, throwable)));
    }

    private void onCarReturned(OrderVO order) {
        this.order = order;
        view.handleOrder(order);
    }

    private void onReturnCarError(OrderVO order, Throwable throwable) {
        if (throwable instanceof RequestError) {
            RequestError error = (RequestError) throwable;
            // On 85001 the photo screen gets 2 and the return branch uuid from the order passed to
            // returnCar, which the earlier check already found non-empty.
            if (error.getReturnCode() == 85001) {
                TakePhotoActivity.startWithNetwork(((OrderMapFragment) view).getContext(),
                    uuid, 2, order.getReturnBranch().getUuid());
            } else {
                handleError(throwable, R.string.network_error, view);
            }
        } else {
            handleError(throwable, R.string.network_error, view);
        }
    }

    @Override
    public void loadNetworkDetail(String uuid) {
        // On success the branch name goes to onPhone, a car marker is posted at its position and
        // the map is then moved there.
        subscriptions.add(networkRepository.getNetworkDetail(uuid)
            .map(NetworkVO::createFrom)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(this::onNetworkDetailLoaded, this::onNetworkDetailError));
    }

    private void onNetworkDetailLoaded(NetworkVO networkVO) {
        view.onPhone(networkVO.getBranchName());
        showCarMarker(networkVO);
        moveMapTo(networkVO.getLatLng());
    }

    private void onNetworkDetailError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void loadNetworks(String bankId) {
        // Uses the last known location's area code to choose which branches to fetch, so
        // getLastLocation must already hold a location. The list is split into single items, each
        // converted by NetworkVO.createFrom, then gathered back so the subscriber gets one list.
        subscriptions.add(networkRepository.getNetworkList(locationRepository.getLastLocation().getAdCode())
            .flatMapIterable(list -> {
                    return asIterable(list);
                }
            )
            .map(
                NetworkVO::createFrom
            )
            .toList()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(this::onNetworksLoaded, this::onNetworksError));
    }

    private void onNetworksLoaded(List<NetworkVO> list) {
        // Markers go out first; if a branch was already chosen, its name and selection are then
        // sent again after the new markers.
        showNetworkMarkers(list);
        if (getBranch() != null) {
            view.onPhone(branch.getBranchName());
            showSelectedBranch();
        }
        // When the cached order names a return branch, the first listed branch with the same uuid
        // is posted as 700 and the loop stops; with no match nothing is posted.
        if (order != null && order.getReturnBranch() != null && !TextUtils.isEmpty(order.getReturnBranch().getUuid())) {
            for (NetworkVO vo : list) {
                if (vo.getUuid().equals(order.getReturnBranch().getUuid())) {
                    EventBus.getDefault().post(new ActionMessage(700, vo));
                    break;
                }
            }
        }
    }

    private void onNetworksError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void showNetwork(String uuid) {
        // Same fetch as loadNetworkDetail, but the result is only posted as a 700 message, with no
        // name update or map move.
        subscriptions.add(networkRepository.getNetworkDetail(uuid)
            .map(NetworkVO::createFrom)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(OrderMapPresenter::postSelectedNetwork, this::onShowNetworkError));
    }

    private static void postSelectedNetwork(NetworkVO networkVO) {
        EventBus.getDefault().post(new ActionMessage(700, networkVO));
    }

    private void onShowNetworkError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void showCarMarker(NetworkVO networkVO) {
        // Built from the branch uuid and position with the car icon and type 1, where branch
        // markers from showNetworkMarkers use type 2.
        NetworkMarkVO mark = new NetworkMarkVO(
            networkVO.getUuid(),
            networkVO.getLatLng(),
            R.drawable.car,
            1);

        EventBus.getDefault().post(new ActionMessage(200, mark));
    }

    @Override
    public void moveMapTo(LatLng latLng) {
        EventBus.getDefault().post(new ActionMessage(300, latLng));
    }

    @Override
    public void initMap() {
        EventBus.getDefault().post(new ActionMessage(100));
    }

    @Override
    public void routeTo(LatLng myEnd) {
        // Takes the current location from the provider and plans a route from there to myEnd; a
        // failed fix shows the network_error string.
        subscriptions.add(locationRepository.getCurrentLocation()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(aMapLocation -> {
                this.onLocated(myEnd, aMapLocation);
            }, this::onLocationError));
    }

    private void onLocated(LatLng myEnd, AMapLocation aMapLocation) {
        view.planRoute(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), myEnd);
    }

    private void onLocationError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void startCountdown(long millis) {
        // Cancels the previous countdown first so two runs never tick into the view together.
        if (null != countdownSubscription) {
            countdownSubscription.unsubscribe();
        }

        // Truncates to whole seconds: 5900 ms gives 5, and take(seconds + 1) lets ticks 0 to 5
        // through before the stream completes. Anything under 1000 ms gives 0, a single tick and
        // onCancel at once.
        final int seconds = (int) (millis / 1000);
        countdownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(seconds + 1)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(l -> onCountdownTick(seconds, l), Throwable::printStackTrace);

        subscriptions.add(countdownSubscription);
    }

    /**
     * l counts ticks from 0, and the first one arrives at once. With seconds 5, ticks 0 to 4 show
     * 5 to 1. Tick 5 calls onCancel and then still shows 0. Any later tick would show a
     * negative value and finish again.
     */
    private void onCountdownTick(int seconds, Long l) {
        if (seconds - l <= 0) {
            view.onCancel();
        }

        view.onCountDown((int) (seconds - l));
    }

    @Override
    public void stopCountdown() {
        if (null != countdownSubscription) {
            countdownSubscription.unsubscribe();
        }
    }

    @Override
    public void stopTimer() {
        if (null != pollSubscription) {
            pollSubscription.unsubscribe();
        }
    }

    @Override
    public void startTimer(long millis) {
        if (null != pollSubscription) {
            pollSubscription.unsubscribe();
        }

        final int seconds = (int) (millis / 1000);
        // No take here, so it ticks every second until it is unsubscribed, for example by
        // stopTimer or a restart. The first tick is immediate: 120000 ms shows 120, then 121, 122
        // and so on.
        pollSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(l -> onTimerTick(seconds, l), Throwable::printStackTrace);

        subscriptions.add(pollSubscription);
    }

    private void onTimerTick(int seconds, Long l) {
        // Adds the ticks elapsed to the starting seconds, so the shown value counts up from the
        // given time.
        view.onWaitTime(seconds + l);
    }

    @Override
    public void findCar(String orderUuid, String networkUuid, String token) {
        view.onTip("寻车中...");

        // findCar, unlockCar and lockCar all send the same controlCar request with the given ids
        // and token and differ only in the tip text. After success or error the view reloads the
        // order.
        subscriptions.add(orderRepository.controlCar(orderUuid, networkUuid, token)
            .debounce(500, TimeUnit.MILLISECONDS)
            .compose(RxSchedulers.applySchedulers())
            .doAfterTerminate(this::onFindCarTerminated)
            .subscribe(OrderMapPresenter::onFindCarSuccess, this::onFindCarError));
    }

    private void onFindCarTerminated() {
        view.loadOrder();
    }

    private static void onFindCarSuccess(String s) {
        ToastHelper.getInstance().show("执行成功");
    }

    private void onFindCarError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void unlockCar(String orderUuid, String networkUuid, String token) {
        view.onTip("解锁中...");

        // Same request and handling as findCar.
        subscriptions.add(orderRepository.controlCar(orderUuid, networkUuid, token)
            .debounce(500, TimeUnit.MILLISECONDS)
            .compose(RxSchedulers.applySchedulers())
            .doAfterTerminate(this::onUnlockTerminated)
            .subscribe(OrderMapPresenter::onUnlockSuccess, this::onUnlockError));
    }

    private void onUnlockTerminated() {
        view.loadOrder();
    }

    private static void onUnlockSuccess(String s) {
        ToastHelper.getInstance().show("执行成功");
    }

    private void onUnlockError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void lockCar(String orderUuid, String networkUuid, String token) {
        view.onTip("锁门中...");

        // Same request and handling as findCar and unlockCar.
        subscriptions.add(orderRepository.controlCar(orderUuid, networkUuid, token)
            .debounce(500, TimeUnit.MILLISECONDS)
            .compose(RxSchedulers.applySchedulers())
            .doAfterTerminate(this::onLockTerminated)
            .subscribe(OrderMapPresenter::onLockSuccess, this::onLockError));
    }

    private void onLockTerminated() {
        view.loadOrder();
    }

    private static void onLockSuccess(String s) {
        ToastHelper.getInstance().show("执行成功");
    }

    private void onLockError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void startCar(String orderUuid, String networkUuid) {
        view.onTip("启动中...");
    }

    @Override
    public void stopCar(String orderUuid, String networkUuid) {
        view.onTip("关闭中...");
    }

    @Override
    public void refreshMap() {
        EventBus.getDefault().post(new ActionMessage(1100));
    }

    @Override
    public void charge(String orderUuid, String networkUuid) {
        view.onTip("充电...");
    }

    @Override
    public void showSelectedBranch() {
        // Nothing is posted without a chosen branch. The 701 message carries that branch plus the
        // cached order's return branch uuid when one is set, or null in its place.
        if (getBranch() != null) {
            if (order != null && order.getReturnBranch() != null && !TextUtils.isEmpty(order.getReturnBranch().getUuid())) {
                EventBus.getDefault().post(new ActionMessage(701, getBranch(), order.getReturnBranch().getUuid()));
            } else {
                EventBus.getDefault().post(new ActionMessage(701, getBranch(), null));
            }
        }
    }

    private void showNetworkMarkers(List<NetworkVO> list) {
        // A null list posts nothing, while an empty one still posts 500 with an empty mark list.
        if (null != list) {
            List<NetworkMarkVO> marks = new ArrayList<>();
            for (NetworkVO networkVO : list) {
                marks.add(new NetworkMarkVO(
                    networkVO.getUuid(),
                    networkVO.getLatLng(),
                    R.drawable.ic_wangdian03,
                    2));
            }

            EventBus.getDefault().post(new ActionMessage(500, marks));
        }
    }

    /**
     * ThreadMode.MAIN delivers posts on the main thread, so the view can be called directly; 5000
     * and unlisted codes do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapEvent(BaseMessage message) {
        switch (message.code) {
            case 20:
                // Code 20 clears the chosen branch even when data is null; a non-null branch is
                // then re-posted as 700 and its name sent to onPhone.
                NetworkVO marker = (NetworkVO) message.data;

                setBranch(null);
                if (null != marker) {
                    EventBus.getDefault().post(new ActionMessage(700, marker));
                    view.onPhone(marker.getBranchName());
                }
                break;
            case 330: {
                // Code 330 casts extra to long and data to Float, so a payload of another type
                // throws ClassCastException. Example: data 1500f and extra 600 give 1.5 from the
                // one-decimal format and 10.0 minutes passed to MoneyFormatter.
                long second = (long) message.extra;
                String extra = "开车约" + MoneyFormatter.format((double) second / 60) + "分钟 ";
                view.onStatus("距您" + new DecimalFormat("#.#").format((Float) message.data / 1000) +
                    "公里," + extra);
                break;
            }
            case 310: {
                long second = (long) message.extra;
                // Code 310 builds the same status text with a different prefix.
                String extra = "步行约" + MoneyFormatter.format((double) second / 60) + "分钟 ";
                view.onStatus("距您" + new DecimalFormat("#.#").format((Float) message.data / 1000) +
                    "公里," + extra);
                break;
            }
            case 30: {
                // Code 30 stores data as the branch directly, so a null payload also clears it,
                // but only a non-null one refreshes the name and selection and calls onResume2.
                branch = (NetworkVO) message.data;
                if (null != branch) {
                    setBranch(branch);
                    view.onPhone(branch.getBranchName());
                    showSelectedBranch();
                    view.onResume2();
                }
                break;
            }
            case 10: {
                String uuid = (String) message.data;
                // Code 10 opens the branch detail with the given branch uuid and the cached
                // order's uuid, so order must have loaded first.
                NetworkDetailActivity.startWithUuids(((OrderMapFragment) view).getContext(), uuid, order.getUuid(), true);
                break;
            }
            case 7000: {
                // Code 7000 reloads the order by the stored uuid and is ignored while no uuid is
                // set.
                if (!TextUtils.isEmpty(uuid)) {
                    loadOrder(uuid);
                }
                break;
            }
            case 5000: {
                break;
            }
            default:
                break;
        }
    }

    public NetworkVO getBranch() {
        return branch;
    }

    public void setBranch(NetworkVO branch) {
        this.branch = branch;
    }

    // exposes the list as an Iterable so its items can be emitted one by one
    private static <T> Iterable<T> asIterable(List<T> list) {
        return list;
    }
}
