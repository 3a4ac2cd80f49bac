/*
 * Drives the home map screen by running repository and location requests on the schedulers from
 * RxSchedulers and handing the results to the view or to EventBus. Every subscription is added to
 * the inherited subscriptions. A location result posts ActionMessage 100 with the position and
 * loads that area's networks. Zoom changes become a level from 1 to 3, stored with cityCode so
 * that repeat calls for the same pair are skipped. loadNearestNetwork chains a location fix,
 * level-1 markers, a debounce and a second fix to pick the closest marker with parked cars, which
 * it posts as ActionMessage 1200.
 */
package com.zalterix.fszl.module.home.homemap;

import anda.travel.utils.RxSchedulers;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.entity.ADEntity;
import com.zalterix.fszl.data.entity.ZoomMarkerBean;
import com.zalterix.fszl.data.entity.ZoomMarkerEntity;
import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;
import com.zalterix.fszl.message.ActionMessage;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.module.vo_old.AddressVO;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class HomeMapPresenter extends BasePresenter implements HomeMapContract.Presenter {

    private final HomeMapContract.View2 view;
    private final DataRepositoryImpl remoteRepository;
    private final LocationProvider localRepository;

    private boolean initialized = true;
    // 上次加载的城市代码
    private String cityCode;

    /**
     * Last requested marker level: 1 for zoom 13 and up, 2 for 10 to 12, 3 for 3 to 9, and 0 when
     * nothing is loaded or the last request failed; together with cityCode it skips repeat
     * requests.
     */
    private int zoomLevel;

    @Inject
    public HomeMapPresenter(HomeMapContract.View2 view, DataRepositoryImpl remoteRepository,
                     LocationProvider localRepository) {
        this.view = view;
        this.remoteRepository = remoteRepository;
        this.localRepository = localRepository;
    }

    @Override
    public void onStart2() {
        // Called from the fragment's onCreateView, so this message goes out as soon as the map
        // view is built.
        EventBus.getDefault().post(new ActionMessage(100));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override public void loadNetworks(String cityCode) {
        subscriptions.add(remoteRepository.getNetworks(cityCode)
                .flatMapIterable(networkEntities -> HomeMapPresenter.toIterable(networkEntities))
                .map(NetworkVO::createFrom)
                .toList()
                .compose(RxSchedulers.getSchedulers())
                .subscribe(HomeMapPresenter::onListIgnored, HomeMapPresenter::onErrorDropped));
    }

    @Override
    public void locate() {
        // Each call adds a new subscription; success moves the map and loads networks, and failure
        // goes to handleError with the network_error text.
        subscriptions.add(localRepository.getLocationObservable()
                .compose(RxSchedulers.getSchedulers())
                .subscribe(this::onLocationResult, this::onLocationError));
    }

    private void onLocationResult(AMapLocation location) {
        //切换到用户位置
        EventBus.getDefault()
                .post(new ActionMessage(100,
                        new LatLng(location.getLatitude(), location.getLongitude())));

        // The location's adCode is used as the city code for the network request.
        loadNetworks(location.getAdCode());
    }

    private void onLocationError(Throwable e) {
        handleError(e, R.string.network_error, view);
    }

    @Override
    public void loadAd() {
        // The ad result, possibly null, goes straight to view.showAd; errors show the
        // network_error text.
        subscriptions.add(remoteRepository.getStartAd()
                .compose(RxSchedulers.getSchedulers())
                .subscribe(this::handleAd, this::onAdError));
    }

    private void handleAd(ADEntity entity) {
        view.showAd(entity);
    }

    private void onAdError(Throwable e) {
        handleError(e, R.string.network_error, view);
    }

    @Override
    public void loadAdList() {
        subscriptions.add(remoteRepository.getAdList()
                .compose(RxSchedulers.getSchedulers())
                .subscribe(this::handleAdList, this::onAdListError));
    }

    private void handleAdList(ArrayList list) {
        view.showAdList(list);
    }

    private void onAdListError(Throwable e) {
        handleError(e, R.string.network_error, view);
    }

    @Override public void onZoomChanged(String cityCode, float zoom) {
        int value;// 控制重复调用
        // For example, zoom 14 gives level 1, zoom 11 gives level 2 and zoom 5 gives level 3,
        // while zoom 2 falls to the last branch.
        if (zoom >= 13) {//区级
            value = 1;
        } else if (10 <= zoom && zoom <= 12) {//城市级
            value = 2;
        } else if (3 <= zoom && zoom <= 9) {//省级
            value = 3;
        } else {
            // Resetting to 0 means the next in-range call always requests again, even for the same
            // city and level.
            zoomLevel = 0;
            return;
        }

        // cityCode must not be null; this.cityCode starts as null and equals returns false then.
        // Two calls with the same code at zoom 11 request once: the first sets level 2, and the
        // second returns here.
        if (zoomLevel == value && cityCode.equals(this.cityCode)) {
            return;
        }

        // State is updated before the request, so a second identical call is skipped even while
        // the first is still running; the error handler sets zoomLevel to 0 so that a retry goes
        // through.
        zoomLevel = value;
        this.cityCode = cityCode;
        subscriptions.add(remoteRepository.getZoomMarker(cityCode, zoomLevel)
            .compose(RxSchedulers.getSchedulers())
            .subscribe(this::handleZoomMarker, e -> zoomLevel = 0));
    }

    private void handleZoomMarker(ZoomMarkerBean bean) {
        view.showZoomMarker(bean);
    }

    @Override
    public void loadNearestNetwork() {
        // The current location becomes an AddressVO, and handleNearestNetwork moves the map and
        // requests level-1 markers for its adCode. The markers are shown, the nearest one with
        // parked cars is chosen, and that marker is posted.
        subscriptions.add(localRepository.getLocationObservable()
                .map(AddressVO::fromLocation)
                .flatMap(this::handleNearestNetwork)
                .debounce(500, TimeUnit.MILLISECONDS)
                .flatMap(new Func1<ZoomMarkerBean, Observable<ZoomMarkerEntity>>() {
                    @Override public Observable<ZoomMarkerEntity> call(ZoomMarkerBean o) {
                        return loadNearestMarkers(o);
                    }

                    private Observable<ZoomMarkerEntity> loadNearestMarkers(ZoomMarkerBean bean) {
                        //显示网点图标
                        view.showZoomMarker(bean);
                        //查找最近代表
                        return findNearestMarker(bean.getList());
                    }
                })
                .compose(RxSchedulers.getSchedulers())
                .subscribe(HomeMapPresenter::postZoomMarker, this::onNearestError));
    }

    /**
     * Sets zoomLevel to 1 and cityCode to the address's adCode, so a following onZoomChanged for
     * the same city at zoom 13 or above is skipped.
     */
    private Observable<ZoomMarkerBean> handleNearestNetwork(AddressVO addressVO) {
        EventBus.getDefault()
            .post(new ActionMessage(100, addressVO.toLatLng()));
        //申请附近数据
        zoomLevel = 1;
        cityCode = addressVO.getAdCode();
        return remoteRepository.getZoomMarker(addressVO.getAdCode(), zoomLevel);
    }

    /**
     * Only a non-null entity is posted, with code 1200.
     */
    private static void postZoomMarker(ZoomMarkerEntity entity) {
        if (entity != null) {// 结果通知
            EventBus.getDefault().post(new ActionMessage(1200, entity));
        }
    }

    private void onNearestError(Throwable e) {
        //加载网点列表出错
        handleError(e, R.string.network_error, view);
    }

    /**
     * 遍历车辆代表列表, 找到离用户位置最近的代表.
     *
     * @param markers 车辆代表列表
     * @return 最近的车辆代表
     */
    private Observable<ZoomMarkerEntity> findNearestMarker(List<ZoomMarkerEntity> markers) {
        // call runs on each subscription. A null or empty marker list clears the view's nearest
        // network and fails the stream at once, without taking a location.
        return Observable.create(new Observable.OnSubscribe<ZoomMarkerEntity>() {
            @Override
            public void call(Subscriber<? super ZoomMarkerEntity> subscriber) {
                if (markers == null || markers.size() == 0) {
                    view.showNearestNetwork(null);
                    subscriber.onError(new Throwable("无可用车辆"));
                    return;
                }

                // A second location fix supplies the point to measure from; this inner
                // subscription is also kept in subscriptions, and the outer stream ends only when
                // pickNearest or onLocationFailed signals it.
                subscriptions.add(localRepository.getLocationObservable()
                    .compose(RxSchedulers.getSchedulers())//
                    .subscribe(location -> pickNearest(markers, subscriber, location),
                        e -> onLocationFailed(subscriber, e)));
            }

            /**
             * 遍历网点,找到最近网点.
             * @param markers 网点列表
             * @param subscriber 订阅者
             * @param location 用户位置
             */
            private void pickNearest(List markers, Subscriber subscriber,
                AMapLocation location) {
                //离用户位置距离最小值
                float minValue = 0;
                //离用户位置最近的网点
                ZoomMarkerEntity nearest = null;

                //遍历,找到最近网点
                for (int i = 0, n = markers.size(); i < n; i++) {
                    ZoomMarkerEntity item = (ZoomMarkerEntity) markers.get(i);
                    float distance = AMapUtils.calculateLineDistance(
                        new LatLng(location.getLatitude(), location.getLongitude()),
                        item.getLatLng());//离用户距离

                    // Only markers with parkNumber above 0 count. The first of them seeds the
                    // minimum and a later one replaces it only if strictly closer. For example,
                    // markers at 300 m with 0 cars, 200 m with 2 cars and 100 m with 0 cars give
                    // the 200 m one.
                    if (item.getParkNumber() > 0 && (nearest == null || distance < minValue)) {
                        minValue = distance;//更新距离最小值

                        nearest = item;
                    }
                }

                // When no marker has parked cars, nearest stays null and the stream fails, so
                // onNearestError shows the network_error text; the view's nearest network is not
                // changed in that case.
                if (nearest != null) {
                    view.showNearestNetwork(NetworkVO.createFrom(nearest));
                    subscriber.onNext(nearest);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new Throwable("无可用车辆"));
                }
            }

            /**
             * 定位失败, 没有位置信息.
             *
             * @param subscriber 订阅者
             * @param t 错误
             */
            private void onLocationFailed(Subscriber subscriber, Throwable t) {
                // Clears the nearest network, then fails the stream; onNearestError shows the error.
                view.showNearestNetwork(null);
                subscriber.onError(t);
            }
        });
    }

    /**
     * Narrows the List to an Iterable for flatMapIterable by returning the same list.
     */
    private static <T> Iterable<T> toIterable(List<T> list) {
        return list;
    }

    private static void onListIgnored(List list) {
    }

    private static void onErrorDropped(Throwable throwable) {
    }
}
