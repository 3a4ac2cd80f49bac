/*
 * Wraps the AMap SDK for one-shot positioning, reverse and forward geocoding, and walk or drive
 * route planning, each returned as an RxJava Observable that does its work only when subscribed. A
 * successful result from requestLocation is cached in the static lastLocation and written through
 * prefs as a UserLocationEntity JSON, which lets getLocationObservable answer from the cache
 * afterward. The geocoding and route methods call the SDK's blocking search methods inside
 * fromCallable, so subscribing on the main thread would block it, and a thrown SDK exception
 * reaches the subscriber as onError.
 */
package com.zalterix.fszl.data.location;

import anda.travel.utils.SchedulerProvider;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.zalterix.fszl.data.entity_old.AddressEntity;
import com.zalterix.fszl.data.entity_old.UserLocationEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 定位、逆地理编码、地址搜索和路线规划（高德）
 */
@Singleton
public class LocationProvider {

    /**
     * 最近一次定位结果，请求参数 adcode/lng/lat 取自这里
     */
    public static AMapLocation lastLocation;

    /**
     * Field-injected after construction by LocationProviderMembersInjector, so it is still null
     * inside the constructor; saveLocation depends on it being set.
     */
    @Inject
    SchedulerProvider prefs;

    private final Context context;

    @Inject
    public LocationProvider(Context context) {
        // Keeping the application context means the singleton does not hold an Activity alive.
        this.context = context.getApplicationContext();
    }

    public AMapLocation getLastLocation() {
        return lastLocation;
    }

    /**
     * 有定位结果时直接返回，否则重新定位
     */
    public Observable<AMapLocation> getLocationObservable() {
        // Once any location has succeeded, this emits the cached one however old it is;
        // getCurrentLocation always asks for a new one.
        return lastLocation != null ? Observable.just(lastLocation) : requestLocation();
    }

    public Observable<AMapLocation> getCurrentLocation() {
        return requestLocation();
    }

    /**
     * 单次定位，成功后保存位置
     */
    public Observable<AMapLocation> requestLocation() {
        // Each subscription creates its own client, so two subscribers start two separate location
        // requests.
        return Observable.create(subscriber -> {
            AMapLocationClient client = new AMapLocationClient(context);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setOnceLocation(true);
            client.setLocationOption(option);
            client.setLocationListener(location -> {
                // The client is destroyed before the result is examined, on success and failure
                // alike, because the once-only option delivers a single callback.
                client.onDestroy();
                // An error code of 0 means success; anything else fails the stream with the SDK's
                // error text and leaves the cache unchanged.
                if (location != null && location.getErrorCode() == 0) {
                    // Saving before onNext means a subscriber that reads lastLocation while
                    // handling this result already sees it.
                    saveLocation(location);
                    subscriber.onNext(location);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new Exception(location == null ? "定位失败" : location.getErrorInfo()));
                }
            });
            client.startLocation();
        });
    }

    private void saveLocation(AMapLocation location) {
        lastLocation = location;
        UserLocationEntity entity = new UserLocationEntity();
        entity.setAdCode(location.getAdCode());
        entity.setLng(location.getLongitude());
        entity.setLat(location.getLatitude());
        // Only adCode, lng and lat are persisted; the rest of the AMapLocation is kept only in the
        // static field.
        prefs.putString("LAST_LOCTION_INFO", JSON.toJSONString(entity));
    }

    public Observable<AddressEntity> reverseGeocode(LatLng latLng) {
        return Observable.fromCallable(() -> {
            // 200 is the search radius in metres around the point, and GeocodeSearch.AMAP states
            // that the input coordinates are in AMap's coordinate system.
            RegeocodeAddress result = new GeocodeSearch(context).getFromLocation(new RegeocodeQuery(
                    new LatLonPoint(latLng.latitude, latLng.longitude), 200, GeocodeSearch.AMAP));
            AddressEntity entity = new AddressEntity();
            // The formatted address fills both title and address, and the stored coordinates are
            // the input point, not a position from the result.
            entity.setTitle(result.getFormatAddress());
            entity.setAddress(result.getFormatAddress());
            entity.setProvince(result.getProvince());
            entity.setCity(result.getCity());
            entity.setDistrict(result.getDistrict());
            entity.setAdCode(result.getAdCode());
            entity.setLat(latLng.latitude);
            entity.setLng(latLng.longitude);
            return entity;
        });
    }

    /**
     * 按名称（城市）查询地址
     */
    public Observable<List<AMapLocation>> searchAddress(String name) {
        return Observable.fromCallable(() -> {
            List<AMapLocation> locations = new ArrayList<>();
            // name is used both as the address text and as the city restriction of the query.
            for (GeocodeAddress address : new GeocodeSearch(context).getFromLocationName(new GeocodeQuery(name, name))) {
                // Each match becomes an AMapLocation carrying only coordinates and address fields,
                // so callers can treat search hits like location results.
                AMapLocation location = new AMapLocation("");
                location.setLatitude(address.getLatLonPoint().getLatitude());
                location.setLongitude(address.getLatLonPoint().getLongitude());
                location.setAddress(address.getFormatAddress());
                location.setProvince(address.getProvince());
                location.setCity(address.getCity());
                location.setDistrict(address.getDistrict());
                location.setAdCode(address.getAdcode());
                locations.add(location);
            }
            return locations;
        });
    }

    public Observable<WalkRouteResult> planWalkRoute(LatLonPoint start, LatLonPoint end) {
        return Observable.fromCallable(() -> new RouteSearch(context).calculateWalkRoute(
                new RouteSearch.WalkRouteQuery(new RouteSearch.FromAndTo(start, end))));
    }

    public Observable<DriveRouteResult> planDriveRoute(LatLonPoint start, LatLonPoint end) {
        // Default driving strategy with no via points, no avoid polygons and no avoid road.
        return Observable.fromCallable(() -> new RouteSearch(context).calculateDriveRoute(
                new RouteSearch.DriveRouteQuery(new RouteSearch.FromAndTo(start, end),
                        RouteSearch.DrivingDefault, null, null, "")));
    }
}
