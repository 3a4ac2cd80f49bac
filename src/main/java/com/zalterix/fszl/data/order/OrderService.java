package com.zalterix.fszl.data.order;

import com.zalterix.fszl.data.entity.CostDetailEntity;
import com.zalterix.fszl.data.entity.ExtraServiceEntity;
import com.zalterix.fszl.data.entity.OrderEntity;
import com.zalterix.fszl.data.entity.OrderListEntity;
import com.zalterix.fszl.data.entity_old.WechatEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Declares the order operations of the rental flow: creating an order with chosen extras, starting
 * use, photo evidence at pickup and return, changing the return branch, settlement, coupons, and
 * payment by Alipay or WeChat. It also covers cancelling with tags, paged order lists, and remote
 * lock, unlock and body control of a vehicle. Every method hands back an RxJava Observable, so
 * callers get results by subscribing. The shown implementation reads exactly the first four photo
 * files, in the order left door, right door, head, tail.
 */
public interface OrderService {
    /* 新订单 */
    Observable<OrderEntity> createOrder(String storeId, String modelId, String price, List<ExtraServiceEntity> extras);

    /* 查询我的订单 */
    Observable<OrderEntity> getCurrentOrder();

    /* 查询订单详情 */
    Observable<OrderEntity> getOrder(String uuid);

    /* 开始使用 */
    Observable<OrderEntity> useCar(String orderUuid);

    /* 订单详情 */
    Observable<OrderEntity> getOrderDetail(String orderUuid);

    /* 修改订单的还车网点 */
    Observable<OrderEntity> changeOrderBranch(String orderUuid, String branchUuid);


    /* 结算账单 */
    Observable<CostDetailEntity> getCostDetail(String uuid);

    /* 上传用车凭证 */
    Observable<OrderEntity> uploadPickupPhotos(List<File> photos, String uuid);

    /* 上传还车凭证 */
    Observable<OrderEntity> uploadReturnPhotos(List<File> photos, String uuid, String storeId);

    Observable<OrderEntity> applyCoupon(String uuid, String couponUuid);

    Observable<String> controlCar(String userId, String ddid, String orderNo);

    /* 查询用户订单列表 */
    Observable<ArrayList<OrderListEntity>> getOrderList(int page);

    /* 取消订单 */
    Observable<OrderEntity> updateOrderTags(String orderId, String[] tags, String cancelDesc);

    /* 订单重新提交网点信息 */
    Observable<String> setReturnBranch(String uuid, String id);

    /* 支付宝支付 */
    Observable<String> payOrder(String uuid, String couponUuid);

    /* 微信支付 */
    Observable<WechatEntity> getWechatPayParams(String uuid, String couponId, String ip);

    /* 上锁 */
    Observable<String> lockVehicle(String vid, String ddid);

    /* 解锁 */
    Observable<String> unlockVehicle(String vid, String ddid);
}
