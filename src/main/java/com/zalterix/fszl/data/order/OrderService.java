package com.zalterix.fszl.data.order;

import com.zalterix.fszl.data.entity.CostDetailEntity;
import com.zalterix.fszl.data.entity.ExtraServiceEntity;
import com.zalterix.fszl.data.entity.OrderEntity;
import com.zalterix.fszl.data.entity.OrderListEntity;
import com.zalterix.fszl.data.entity_old.WechatEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.d_2;

/**
 * Both photo upload methods need at least four files, ordered left door, right door, head, tail. A
 * null or empty coupon id is left out of the payment calls.
 */
public interface OrderService {
    /* 新订单 */
    d_2<OrderEntity> createOrder(String storeId, String modelId, String price, List<ExtraServiceEntity> extras);

    /* 查询我的订单 */
    d_2<OrderEntity> getCurrentOrder();

    /* 查询订单详情 */
    d_2<OrderEntity> getOrder(String uuid);

    /* 开始使用 */
    d_2<OrderEntity> getOrderDetail(String orderUuid);

    /* 修改订单的还车网点 */
    d_2<OrderEntity> changeOrderBranch(String orderUuid, String branchUuid);


    /* 结算账单 */
    d_2<CostDetailEntity> getCostDetail(String uuid);

    /* 上传用车凭证 */
    d_2<OrderEntity> uploadPickupPhotos(List<File> photos, String uuid);

    /* 上传还车凭证 */
    d_2<OrderEntity> uploadReturnPhotos(List<File> photos, String uuid, String storeId);

    /**
     * Sent through the balance payment request. An empty couponUuid sends the order without a
     * coupon.
     */
    d_2<OrderEntity> applyCoupon(String uuid, String couponUuid);

    /**
     * ddid is sent as deviceNo, orderNo as orderType and userId as operator.
     */
    d_2<String> unlockDevice(String userId, String ddid, String orderNo);

    /* 查询用户订单列表 */
    d_2<ArrayList<OrderListEntity>> getOrderList(int page);

    /* 取消订单 */
    d_2<OrderEntity> updateOrderTags(String orderId, String[] tags, String cancelDesc);

    /* 订单重新提交网点信息 */
    d_2<String> getOrderToken(String uuid, String id);

    /* 支付宝支付 */
    d_2<String> payOrder(String uuid, String couponUuid);

    /* 微信支付 */
    d_2<WechatEntity> getWechatPayParams(String uuid, String couponId, String ip);

    /* 上锁 */
    d_2<String> lockVehicle(String vid, String ddid);

    /* 解锁 */
    d_2<String> unlockVehicle(String vid, String ddid);
}
