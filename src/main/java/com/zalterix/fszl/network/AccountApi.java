/*
 * Declares the account-side HTTP calls as a Retrofit service interface. It covers user profile and
 * settings, identity and licence checks, wallet and balance history, deposits and refunds,
 * violations, coupons, invoices, recharge and logout. Each method is a POST on a path relative to
 * the Retrofit base URL and returns an RxJava 1 Observable, which the RxJava call adapter runs
 * when it is subscribed and fills with the parsed reply. Inputs travel as single @Field form
 * values, as a @FieldMap of form values, or as @Part multipart pieces. The interface holds no
 * state and enforces no order between calls, such as applying for, submitting or cancelling a
 * deposit refund.
 */
package com.zalterix.fszl.network;

import anda.travel.network.RequestBean;

import com.zalterix.fszl.data.entity.CouponEntity;
import com.zalterix.fszl.data.entity.DepositBean;
import com.zalterix.fszl.data.entity.DepositListlEntity;
import com.zalterix.fszl.data.entity.OrderCouponEntity;
import com.zalterix.fszl.data.entity.OrderInvoiceEntity;
import com.zalterix.fszl.data.entity.PeccancyEntity;
import com.zalterix.fszl.data.entity.PeccancyOrderEntity;
import com.zalterix.fszl.data.entity.RefundEntity;
import com.zalterix.fszl.data.entity.UserEntity;
import com.zalterix.fszl.data.entity.VerifyEntity;
import com.zalterix.fszl.data.entity.WalletEntity;
import com.zalterix.fszl.data.entity_old.BalanceDetailEntity;
import com.zalterix.fszl.data.entity_old.InvoiceEntity;
import com.zalterix.fszl.data.entity_old.RechargeEntity;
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

import rx.Observable;

public interface AccountApi {
    /**
     * 获取用户信息
     */
    @POST("user/token/userInfo")
    Observable<UserEntity> getUserInfo();

    /**
     * 账户余额
     */
    @POST("user/token/getWalletInfo")
    Observable<WalletEntity> getWalletInfo();

    /**
     * 账户明细
     */
    @FormUrlEncoded
    @POST("user/token/balance/detail")
    Observable<ArrayList<BalanceDetailEntity>> getBalanceDetails(@Field("nowPage") int page);

    /**
     * 发票可开列表
     */
    @FormUrlEncoded
    @POST("invoice/token/list")
    Observable<ArrayList<OrderInvoiceEntity>> getInvoiceList(@Field("page") int page);

    /**
     * 发票详情
     */
    @FormUrlEncoded
    @POST("invoice/token/detail")
    Observable<InvoiceEntity> getInvoiceDetail(@Field("uuid") String uuid);

    /**
     * 发票记录
     */
    @FormUrlEncoded
    @POST("invoice/token/hisList")
    Observable<ArrayList<InvoiceEntity>> getInvoiceHistory(@Field("page") int page);


    /**
     * 用户设置
     */
    @Multipart
    @POST("user/token/user/info/setting")
    Observable<String> uploadUserSetting(@Part MultipartBody.Part part);

    /**
     * 用户设置
     */
    @FormUrlEncoded
    @POST("user/token/user/info/setting")
    Observable<String> updateUserSetting(@FieldMap HashMap<String, Object> map);

    /**
     * 认证信息查询
     */
    @POST("user/token/getAuthenticateInfo")
    Observable<VerifyEntity> getAuthenticateInfo();

    /**
     * 获取认证token
     */
    @POST("authenticate/token/getToken")
    Observable<String> getAuthToken();

    /**
     * 保存驾驶证认证信息
     */
    @Multipart
    @POST("authenticate/token/saveDriverLicenceResult")
    Observable<String> saveDriverLicence(@Part MultipartBody.Part part1,
                                  @Part MultipartBody.Part part2);

    /**
     * 保存认证结果
     */
    @POST("authenticate/token/saveAuthenticateResult")
    Observable<String> saveAuthenticateResult();

    /**
     * 查询押金等级
     */
    @POST("cashPledgeLevel/token/findAllCashPledgeLevel")
    Observable<DepositBean> getDepositLevels();

    /**
     * 申请退款保证金
     */
    @FormUrlEncoded
    @POST("fszlDepositManager/token/depositApply")
    Observable<RefundEntity> applyDeposit(@FieldMap HashMap<String, Object> map);

    /**
     * 取消退款申请
     */
    @POST("fszlDepositManager/token/cancelDepositApply")
    Observable<RefundEntity> cancelDepositApply();

    /**
     * 提交退款申请
     */
    @FormUrlEncoded
    @POST("fszlDepositManager/token/submitDepositApply")
    Observable<RefundEntity> submitDepositApply(@FieldMap HashMap<String, Object> map);

    /**
     * 缴纳押金
     */
    @FormUrlEncoded
    @POST("pay/token/deposit/balancePay")
    Observable<RequestBean> payDepositByBalance(@FieldMap HashMap<String, Object> map);

    /**
     * 违章列表
     */
    @FormUrlEncoded
    @POST("peccancy/token/list")
    Observable<ArrayList<PeccancyEntity>> getPeccancyList(@Field("status") int status,
                                                   @Field("page") int page);

    /**
     * 违章详情
     */
    @FormUrlEncoded
    @POST("peccancy/token/detail")
    Observable<PeccancyOrderEntity> getPeccancyDetail(@Field("uuid") String uuid,
                                               @Field("orderUUid") String orderUUid);


    /**
     * 押金记录
     */
    @FormUrlEncoded
    @POST("pay/token/deposit/detail")
    Observable<ArrayList<DepositListlEntity>> getDepositDetails(@Field("nowPage") int page);

    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST("user/token/logout")
    Observable<String> logout(@FieldMap HashMap<String, Object> map);

    /**
     * 我的优惠券有效列表
     */
    @FormUrlEncoded
    @POST("coupons/token/effective")
    Observable<ArrayList<CouponEntity>> getEffectiveCoupons(@Field("page") int page);

    /**
     * 我的优惠券无效列表
     */
    @FormUrlEncoded
    @POST("coupons/token/invalid")
    Observable<ArrayList<CouponEntity>> getInvalidCoupons(@Field("page") int page);

    /**
     * 优惠券可用列表
     */
    @FormUrlEncoded
    @POST("coupons/token/canUse")
    Observable<ArrayList<CouponEntity>> getUsableCoupons(@FieldMap HashMap<String, Object> map);

    /**
     * 订单优惠券详情
     */
    @FormUrlEncoded
    @POST("coupons/token/find")
    Observable<OrderCouponEntity> findCoupon(@FieldMap HashMap<String, Object> map);

    /**
     * 开票
     */
    @FormUrlEncoded
    @POST("invoice/token/insert")
    Observable<String> insertInvoice(@FieldMap HashMap<String, Object> map);

    /**
     * 充值优惠活动
     */
    @FormUrlEncoded
    @POST("fszlActivity/rechargeActivity")
    Observable<ArrayList<RechargeEntity>> getRechargeActivities(@FieldMap HashMap<String, Object> map);

    /**
     * 支付
     */
    @FormUrlEncoded
    @POST("pay/token/recharge/aliPay")
    Observable<String> rechargeByAlipay(@FieldMap HashMap<String, Object> map);


    /**
     * 支付
     */
    @FormUrlEncoded
    @POST("pay/token/recharge/wxPay")
    Observable<WechatEntity> rechargeByWechat(@FieldMap HashMap<String, Object> map);

    /**
     * 押金支付宝支付
     */
    @FormUrlEncoded
    @POST("pay/token/deposit/aliPay")
    Observable<String> payDepositByAlipay(@FieldMap HashMap<String, Object> map);

    /**
     * Pays the deposit through the wxPay endpoint. The form map goes to pay/token/deposit/wxPay
     * and the reply is parsed into a WechatEntity, the same type rechargeByWechat returns. By
     * contrast, the aliPay counterparts payDepositByAlipay and rechargeByAlipay yield a plain
     * String, and payDepositByBalance yields a RequestBean.
     */
    @FormUrlEncoded
    @POST("pay/token/deposit/wxPay")
    Observable<WechatEntity> payDepositByWechat(@FieldMap HashMap<String, Object> map);
}
