package com.zalterix.fszl.network;

import com.zalterix.fszl.data.entity.CostDetailEntity;
import com.zalterix.fszl.data.entity.OrderEntity;
import com.zalterix.fszl.data.entity.OrderListEntity;
import com.zalterix.fszl.data.entity_old.WechatEntity;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

import rx.d_2;

public interface OrderApi {

    /**
     * 检查订单
     */
    @POST("orderInfo/token/checkOrder")
    d_2<OrderEntity> checkOrder();

    /**
     * 获取订单列表
     */
    @FormUrlEncoded
    @POST("orderInfo/token/findUserOrderList")
    d_2<ArrayList<OrderListEntity>> getUserOrders(@Field("nowPage") int page);


    /**
     *获取订单详情
     */
    @FormUrlEncoded
    @POST("orderInfo/token/orderDetail")
    d_2<OrderEntity> getOrderDetail(@Field("orderUuid") String phone);

    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("orderInfo/token/create")
    d_2<OrderEntity> createOrder(@FieldMap HashMap<String, Object> map);

    /**
     *获取结算费用
     */
    @FormUrlEncoded
    @POST("orderInfo/token/settleAccounts")
    d_2<CostDetailEntity> settleAccounts(@FieldMap HashMap<String, Object> map);

    /**
     * 用车
     */
    @Multipart
    @POST("orderInfo/token/useCar")
    d_2<OrderEntity> uploadUseCar(@QueryMap HashMap<String, Object> map,
                                  @Part MultipartBody.Part part1,
                                  @Part MultipartBody.Part part2,
                                  @Part MultipartBody.Part part3,
                                  @Part MultipartBody.Part part4);

    @FormUrlEncoded
    @POST("orderInfo/token/useCar")
    d_2<OrderEntity> startUseCar(@FieldMap HashMap<String, Object> map);

    /**
     * 还车
     */
    @Multipart
    @POST("orderInfo/token/endOfCar")
    d_2<OrderEntity> uploadEndOfCar(@QueryMap HashMap<String, Object> map,
                                    @Part MultipartBody.Part part1,
                                    @Part MultipartBody.Part part2,
                                    @Part MultipartBody.Part part3,
                                    @Part MultipartBody.Part part4);

    @FormUrlEncoded
    @POST("orderInfo/token/endOfCar2")
    d_2<OrderEntity> endOfCar(@FieldMap HashMap<String, Object> map);
    /**
     * 余额支付
     */
    @FormUrlEncoded
    @POST("pay/token/order/balancePay")
    d_2<OrderEntity> payByBalance(@FieldMap HashMap<String, Object> map);

    /**
     * 支付宝支付
     */
    @FormUrlEncoded
    @POST("pay/token/order/aliPay")
    d_2<String> payByAlipay(@FieldMap HashMap<String, Object> map);

    /**
     * 微信支付
     */
    @FormUrlEncoded
    @POST("pay/token/order/wxPay")
    d_2<WechatEntity> payByWechat(@FieldMap HashMap<String, Object> map);


    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("orderInfo/token/cancelOrder")
    d_2<OrderEntity> cancelOrder(@FieldMap HashMap<String, Object> map);

    /**
     * 设置还车网点
     */
    @FormUrlEncoded
    @POST("branch/token/setRepayBranch")
    d_2<String> setRepayBranch(@FieldMap HashMap<String, String> map);

    /**
     * 远程控车
     */
    @FormUrlEncoded
    @POST("fszl/remoteCarBodyControl")
    d_2<String> remoteBodyControl(@FieldMap HashMap<String, Object> map);


    /**
     * 远程指令
     */
    @FormUrlEncoded
    @POST("command/token/start")
    d_2<String> startRemoteCommand(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("command/token/stop")
    d_2<String> stopRemoteCommand(@FieldMap HashMap<String, Object> map);
}
