/*
 * Implements OrderService by building a request map for each call and handing it to OrderApi,
 * returning the api's Observable unchanged. Most calls start from the map given by
 * getLocParamsBuilder and add order-specific keys. getCurrentOrder, getOrder and getOrderList pass
 * no map, and setReturnBranch builds a plain String map. Only payOrder and getWechatPayParams
 * check the builder map for null. getOrderDetail and returnCar only delegate to other methods
 * here.
 */
package com.zalterix.fszl.data.order;

import anda.travel.network.RetrofitUtil;
import anda.travel.utils.DeviceUtils;
import anda.travel.utils.SchedulerProvider;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.data.entity.CostDetailEntity;
import com.zalterix.fszl.data.entity.ExtraServiceEntity;
import com.zalterix.fszl.data.entity.OrderEntity;
import com.zalterix.fszl.data.entity.OrderListEntity;
import com.zalterix.fszl.data.entity_old.WechatEntity;
import com.zalterix.fszl.data.params.UserLocationParams;
import com.zalterix.fszl.network.OrderApi;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MultipartBody;

import rx.Observable;

/***
 * 订单
 */

@Singleton
public class OrderServiceImpl implements OrderService {

    private final OrderApi api;
    private final UserLocationParams userLocationParams;

    @Inject
    public OrderServiceImpl(OrderApi api,
                            UserLocationParams userLocationParams,
                            SchedulerProvider schedulerProvider) {
        this.api = api;
        this.userLocationParams = userLocationParams;
    }

    @Override
    public Observable<OrderEntity> createOrder(String storeId, String modelId, String price, List<ExtraServiceEntity> extras) {
        // Keys put below replace any same-named key already in the builder map, as HashMap.put
        // does.
        HashMap<String, Object> params = userLocationParams.getLocParamsBuilder();
        params.put("branchUuid", storeId);
        params.put("vehicleUuid", modelId);
        params.put("chargeModeUuid", price);
        // Version and device type are fixed literals, not read from the installed package or
        // device.
        params.put("appVersion", "1.1.1");
        // The IMEI is read through the application context, not passed in by the caller.
        params.put("imei", DeviceUtils.getImei(Application.getContext()));
        params.put("deviceType", "1");
        // extras must not be null. Only checked entries of category 0 or 1 add a price; other
        // categories and unchecked entries send nothing. Two checked entries of one category leave
        // the later price, e.g. 20 then 30 sends 30.
        for (ExtraServiceEntity extraServiceEntity : extras) {
            /***
             * 类别 0：保险
             */
            if (extraServiceEntity.getCategory() == 0 && extraServiceEntity.isCheck())
                params.put("insurancePrice", extraServiceEntity.getPerMoney());
            /***
             * 类别 1：不计免赔
             */
            if (extraServiceEntity.getCategory() == 1 && extraServiceEntity.isCheck())
                params.put("deductionPrice", extraServiceEntity.getPerMoney());
        }
        return api.createOrder(params);
    }

    @Override
    public Observable<OrderEntity> getCurrentOrder() {
        return api.checkOrder();
    }

    @Override
    public Observable<OrderEntity> getOrder(String uuid) {
        return api.getOrderDetail(uuid);
    }

    @Override
    public Observable<OrderEntity> useCar(String orderUuid) {
        HashMap<String, Object> params = userLocationParams.getLocParamsBuilder();
        params.put("orderUuid", orderUuid);
        return api.startUseCar(params);
    }

    @Override
    public Observable<OrderEntity> getOrderDetail(String orderUuid) {
        // Delegates so both names reach the same endpoint with the bare uuid.
        return getOrder(orderUuid);
    }

    @Override
    public Observable<OrderEntity> changeOrderBranch(String orderUuid, String branchUuid) {
        HashMap<String, Object> params = userLocationParams.getLocParamsBuilder();
        params.put("orderUuid", orderUuid);
        params.put("branchUuid", branchUuid);
        // The branch change is sent to the endOfCar endpoint, which is why returnCar can simply
        // reuse this method.
        return api.endOfCar(params);
    }

    /**
     * 还车，同 changeOrderBranch
     */
    public Observable<OrderEntity> returnCar(String orderUuid, String branchUuid) {
        // Not part of OrderService, so only callers holding the concrete type can reach it.
        return changeOrderBranch(orderUuid, branchUuid);
    }

    @Override
    public Observable<CostDetailEntity> getCostDetail(String uuid) {
        HashMap<String, Object> params = userLocationParams.getLocParamsBuilder();
        params.put("orderUuid", uuid);
        return api.settleAccounts(params);
    }

    @Override
    public Observable<OrderEntity> uploadPickupPhotos(List<File> photos, String uuid) {
        HashMap<String, Object> params = userLocationParams.getLocParamsBuilder();
        params.put("orderUuid", uuid);

        // photos needs at least four entries or get throws IndexOutOfBoundsException; any further
        // entries are ignored. Index order maps to left door, right door, head, tail.
        MultipartBody.Part pickImg0 = RetrofitUtil.getRequestPart("leftDoorPic", photos.get(0));
        MultipartBody.Part pickImg1 = RetrofitUtil.getRequestPart("rightDoorPic", photos.get(1));
        MultipartBody.Part pickImg2 = RetrofitUtil.getRequestPart("headPic", photos.get(2));
        MultipartBody.Part pickImg3 = RetrofitUtil.getRequestPart("tailPic", photos.get(3));
        return api.uploadUseCar(params, pickImg0, pickImg1, pickImg2, pickImg3);
    }

    @Override
    public Observable<OrderEntity> uploadReturnPhotos(List<File> photos, String uuid, String storeId) {
        HashMap<String, Object> params = userLocationParams.getLocParamsBuilder();
        params.put("orderUuid", uuid);
        // Same four-part layout as the pickup upload, plus the branch the car is returned to.
        params.put("branchUuid", storeId);
        MultipartBody.Part returnImg0 = RetrofitUtil.getRequestPart("leftDoorPic", photos.get(0));
        MultipartBody.Part returnImg1 = RetrofitUtil.getRequestPart("rightDoorPic", photos.get(1));
        MultipartBody.Part returnImg2 = RetrofitUtil.getRequestPart("headPic", photos.get(2));
        MultipartBody.Part returnImg3 = RetrofitUtil.getRequestPart("tailPic", photos.get(3));
        return api.uploadEndOfCar(params, returnImg0, returnImg1, returnImg2, returnImg3);
    }

    @Override
    public Observable<OrderEntity> applyCoupon(String uuid, String couponUuid) {
        HashMap<String, Object> params = userLocationParams.getLocParamsBuilder();
        params.put("orderUuid", uuid);
        // A null or empty coupon leaves the key out rather than sending an empty value.
        if (!TextUtils.isEmpty(couponUuid)) {
            params.put("couponUuid", couponUuid);
        }
        // The coupon is applied through the balance-payment endpoint.
        return api.payByBalance(params);
    }

    @Override
    public Observable<ArrayList<OrderListEntity>> getOrderList(int page) {
        return api.getUserOrders(page);
    }

    @Override
    public Observable<OrderEntity> updateOrderTags(String orderId, String[] tags, String cancelDesc) {
        HashMap<String, Object> params = userLocationParams.getLocParamsBuilder();
        params.put("orderUuid", orderId);
        // fastjson writes the array as a JSON array string, e.g. {"a","b"} becomes ["a","b"].
        params.put("tags", JSON.toJSONString(tags));
        // An empty description leaves out remark.
        if (!TextUtils.isEmpty(cancelDesc)) {
            params.put("remark", cancelDesc);
        }
        return api.cancelOrder(params);
    }

    @Override
    public Observable<String> setReturnBranch(String uuid, String branchUuid) {
        // Plain map, so no fields from the location builder are sent with this request.
        HashMap<String, String> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("branchUuid", branchUuid);
        return api.setRepayBranch(params);
    }

    @Override
    public Observable<String> payOrder(String uuid, String couponUuid) {
        HashMap<String, Object> params = userLocationParams.getLocParamsBuilder();
        // A null location map returns Observable.empty() at once and never reaches the api.
        if (params == null) {
            return Observable.empty();
        }
        // Same rule as applyCoupon: the coupon key is sent only when non-empty.
        if (!TextUtils.isEmpty(couponUuid)) {
            params.put("couponUuid", couponUuid);
        }
        params.put("orderUuid", uuid);
        return api.payByAlipay(params);
    }

    @Override
    public Observable<WechatEntity> getWechatPayParams(String uuid, String couponId, String ip) {
        HashMap<String, Object> params = userLocationParams.getLocParamsBuilder();
        // As in payOrder, a null location map returns Observable.empty() without calling the api.
        if (params == null) {
            return Observable.empty();
        }
        if (!TextUtils.isEmpty(couponId)) {
            params.put("couponUuid", couponId);
        }
        // The ip is passed through as given, under spbillCreateIp.
        params.put("spbillCreateIp", ip);
        params.put("orderUuid", uuid);
        return api.payByWechat(params);
    }

    @Override
    public Observable<String> controlCar(String userId, String ddid, String orderNo) {
        HashMap<String, Object> params = userLocationParams.getLocParamsBuilder();
        params.put("deviceNo", ddid);
        params.put("orderType", orderNo);
        params.put("operator", userId);
        // ddid goes under deviceNo, orderNo under orderType, and operatorType is always the
        // integer 1.
        params.put("operatorType", 1);
        return api.remoteBodyControl(params);
    }

    @Override
    public Observable<String> lockVehicle(String vid, String ddid) {
        HashMap<String, Object> params = userLocationParams.getLocParamsBuilder();
        params.put("vehicleNo", vid);
        // The second argument is sent under orderUuid.
        params.put("orderUuid", ddid);
        return api.startRemoteCommand(params);
    }

    @Override
    public Observable<String> unlockVehicle(String vid, String ddid) {
        HashMap<String, Object> params = userLocationParams.getLocParamsBuilder();
        params.put("vehicleNo", vid);
        params.put("orderUuid", ddid);
        // Same keys as lockVehicle; only the endpoint differs.
        return api.stopRemoteCommand(params);
    }
}
