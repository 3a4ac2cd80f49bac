/*
 * Declares the order flow's Retrofit calls: an order check, listing and fetching orders, creating
 * orders, starting and ending use of a car, settling costs, paying by balance, aliPay or wxPay,
 * cancelling, setting the return branch, and remote vehicle commands. Each method POSTs to a path
 * relative to the Retrofit base URL and returns an RxJava 1 Observable of the parsed reply. Most
 * order-changing calls reply with an OrderEntity. Nothing here enforces the order in which the
 * calls are made.
 */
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

import rx.Observable;

/**
 * Starting and ending use each come in two encodings. One is multipart with exactly four parts
 * plus a query map; the other is form-encoded with a field map. Of the order payments, payByAlipay
 * returns a String and payByWechat returns a WechatEntity.
 */
public interface OrderApi {

    /**
     * 检查订单
     */
    @POST("orderInfo/token/checkOrder")
    Observable<OrderEntity> checkOrder();

    /**
     * 获取订单列表
     */
    @FormUrlEncoded
    @POST("orderInfo/token/findUserOrderList")
    Observable<ArrayList<OrderListEntity>> getUserOrders(@Field("nowPage") int page);


    /**
     *获取订单详情
     */
    @FormUrlEncoded
    @POST("orderInfo/token/orderDetail")
    Observable<OrderEntity> getOrderDetail(@Field("orderUuid") String phone);

    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("orderInfo/token/create")
    Observable<OrderEntity> createOrder(@FieldMap HashMap<String, Object> map);

    /**
     *获取结算费用
     */
    @FormUrlEncoded
    @POST("orderInfo/token/settleAccounts")
    Observable<CostDetailEntity> settleAccounts(@FieldMap HashMap<String, Object> map);

    /**
     * 用车
     */
    @Multipart
    @POST("orderInfo/token/useCar")
    Observable<OrderEntity> uploadUseCar(@QueryMap HashMap<String, Object> map,
                                  @Part MultipartBody.Part part1,
                                  @Part MultipartBody.Part part2,
                                  @Part MultipartBody.Part part3,
                                  @Part MultipartBody.Part part4);

    /**
     * Form-encoded variant of uploadUseCar on the same useCar path; the map goes in the body and
     * no parts are sent.
     */
    @FormUrlEncoded
    @POST("orderInfo/token/useCar")
    Observable<OrderEntity> startUseCar(@FieldMap HashMap<String, Object> map);

    /**
     * 还车
     */
    @Multipart
    @POST("orderInfo/token/endOfCar")
    Observable<OrderEntity> uploadEndOfCar(@QueryMap HashMap<String, Object> map,
                                    @Part MultipartBody.Part part1,
                                    @Part MultipartBody.Part part2,
                                    @Part MultipartBody.Part part3,
                                    @Part MultipartBody.Part part4);

    /**
     * Unlike the start pair, the form variant of ending use posts to endOfCar2 rather than
     * endOfCar, so the two encodings reach different paths.
     */
    @FormUrlEncoded
    @POST("orderInfo/token/endOfCar2")
    Observable<OrderEntity> endOfCar(@FieldMap HashMap<String, Object> map);
    /**
     * 余额支付
     */
    @FormUrlEncoded
    @POST("pay/token/order/balancePay")
    Observable<OrderEntity> payByBalance(@FieldMap HashMap<String, Object> map);

    /**
     * 支付宝支付
     */
    @FormUrlEncoded
    @POST("pay/token/order/aliPay")
    Observable<String> payByAlipay(@FieldMap HashMap<String, Object> map);

    /**
     * 微信支付
     */
    @FormUrlEncoded
    @POST("pay/token/order/wxPay")
    Observable<WechatEntity> payByWechat(@FieldMap HashMap<String, Object> map);


    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("orderInfo/token/cancelOrder")
    Observable<OrderEntity> cancelOrder(@FieldMap HashMap<String, Object> map);

    /**
     * 设置还车网点
     */
    @FormUrlEncoded
    @POST("branch/token/setRepayBranch")
    Observable<String> setRepayBranch(@FieldMap HashMap<String, String> map);

    /**
     * 远程控车
     */
    @FormUrlEncoded
    @POST("fszl/remoteCarBodyControl")
    Observable<String> remoteBodyControl(@FieldMap HashMap<String, Object> map);


    /**
     * 远程指令
     */
    @FormUrlEncoded
    @POST("command/token/start")
    Observable<String> startRemoteCommand(@FieldMap HashMap<String, Object> map);

    /**
     * Counterpart of startRemoteCommand with the same field-map shape, posted to
     * command/token/stop; the reply is read as a String.
     */
    @FormUrlEncoded
    @POST("command/token/stop")
    Observable<String> stopRemoteCommand(@FieldMap HashMap<String, Object> map);
}
