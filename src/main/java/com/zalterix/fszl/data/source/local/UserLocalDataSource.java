/*
 * Keeps the signed-in user, a last-refresh timestamp and the login token for the user data layer,
 * with the token read from and written to storage through RetrofitRequestTool using the injected
 * SchedulerProvider. setUser and getUser share the user field, and logout clears the token before
 * dropping that user. hasToken rereads storage on every call and caches the result in the token
 * field, which clearToken resets along with the stored copy. Every Observable-returning method
 * other than getUser returns null instead of an Observable, so callers get data for those only
 * from another source.
 */
package com.zalterix.fszl.data.source.local;

import anda.travel.network.RequestBean;
import anda.travel.network.RetrofitRequestTool;
import anda.travel.utils.SchedulerProvider;

import android.content.Context;
import android.text.TextUtils;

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
import com.zalterix.fszl.data.entity_old.UpgradeEntity;
import com.zalterix.fszl.data.entity_old.WechatEntity;
import com.zalterix.fszl.data.repository2.UserDataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 用户本地数据仓库
 *
 */
public class UserLocalDataSource implements UserDataSource {

    /**
     * Passed to RetrofitRequestTool.getToken and saveToken as the place the token is kept.
     */
    private SchedulerProvider preferences;

    /**
     * Held only in memory by this class: setUser writes it, getUser emits it and logout sets it
     * back to null.
     */
    private UserEntity user;

    /**
     * 上次刷新时间
     */
    private long lastRefreshTime;

    /**
     * Last value loaded by hasToken; no method here returns it, so it only mirrors storage between
     * calls.
     */
    private String token;

    @Inject
    public UserLocalDataSource(SchedulerProvider sp) {
        this.preferences = sp;
    }

    /**
     * Returns null, not an empty Observable, so subscribing to the result throws a
     * NullPointerException.
     */
    @Override
    public Observable<WalletEntity> getWallet() {
        return null;
    }

    @Override
    public Observable<ArrayList<BalanceDetailEntity>> getBalanceDetails(int page) {
        return null;
    }

    @Override
    public Observable<UserEntity> getUser() {
        // Hands the current field to Observable.just. Before any setUser, or after logout, that field is
        // null.
        return Observable.just(user);
    }

    @Override
    public Observable<RefundEntity> getRefundDetail() {
        return null;
    }

    @Override
    public Observable<String> uploadDrivingLicence(List<File> files) {
        return null;
    }

    @Override
    public Observable<String> uploadAvatar(String path) {
        return null;
    }

    @Override
    public void logout() {
        // The token is cleared first, both field and storage, so any hasToken call after logout
        // sees the cleared value even before the user is dropped.
        clearToken();
        user = null;
    }

    @Override
    public Observable<String> sendSmsCode(String tel) {
        return null;
    }

    @Override
    public Observable<String> submitLogin(HashMap<String, Object> params) {
        return null;
    }

    @Override
    public Observable<ArrayList<DepositListlEntity>> getDepositList(int page) {
        return null;
    }

    @Override
    public Observable<String> getServiceProtocol() {
        return null;
    }

    @Override
    public Observable<VerifyEntity> getDriverVerify() {
        return null;
    }

    @Override
    public Observable<InvoiceEntity> getInvoice(String invoiceUuid) {
        return null;
    }

    @Override
    public Observable<RefundEntity> getRefundRecord() {
        return null;
    }

    @Override
    public Observable<ArrayList<CouponEntity>> getExpiredCoupons(int page) {
        return null;
    }

    @Override
    public Observable<RefundEntity> getRefundInfo() {
        return null;
    }

    @Override
    public Observable<String> requestLogout() {
        return null;
    }

    @Override
    public Observable<ArrayList<CouponEntity>> getOrderCoupons(int page, String orderUuid) {
        return null;
    }

    @Override
    public Observable<ArrayList<InvoiceEntity>> getInvoices(int page) {
        return null;
    }

    @Override
    public Observable<PeccancyOrderEntity> getPeccancyOrder(String uuid, String peccancyUuid) {
        return null;
    }

    @Override
    public Observable<WechatEntity> createDepositWechatOrder(String money, String ip) {
        return null;
    }

    @Override
    public Observable<ArrayList<CouponEntity>> getUnusedCoupons(int page) {
        return null;
    }

    @Override
    public Observable<String> getPrivacyPolicy() {
        return null;
    }

    /**
     * Reloads from storage each time, so a token saved elsewhere through RetrofitRequestTool is
     * picked up here. Both null and "" count as no token.
     */
    @Override
    public boolean hasToken() {
        token = RetrofitRequestTool.getToken(preferences);
        return !TextUtils.isEmpty(token);
    }

    @Override
    public void setUser(UserEntity user) {
        this.user = user;
    }

    /**
     * Stays 0 until setLastRefreshTime is called; this class only stores the number and never
     * compares it to the clock.
     */
    @Override
    public long getLastRefreshTime() {
        return lastRefreshTime;
    }

    @Override
    public void setLastRefreshTime(long lastRefreshTime) {
        this.lastRefreshTime = lastRefreshTime;
    }

    /**
     * Resets both copies; clearing only the field would be undone by the next hasToken, which
     * rereads storage.
     */
    @Override
    public void clearToken() {
        token = null;
        RetrofitRequestTool.saveToken(preferences, null);
    }

    @Override
    public Observable<DepositBean> getDeposit() {
        return null;
    }

    @Override
    public Observable<String> updateProfile(HashMap<String, Object> params) {
        return null;
    }

    @Override
    public Observable<ArrayList<PeccancyEntity>> getPeccancies(int page, int status) {
        return null;
    }

    @Override
    public Observable<String> payDeposit(String cashPledgeLevelId) {
        return null;
    }

    @Override
    public Observable<ArrayList<RechargeEntity>> getRechargeRecords() {
        return null;
    }

    @Override
    public Observable<OrderCouponEntity> getOrderCoupon(String orderUuid, String couponUuid) {
        return null;
    }

    @Override
    public Observable<String> createRechargeOrder(String money) {
        return null;
    }

    @Override
    public Observable<RefundEntity> getRefundStatus() {
        return null;
    }

    @Override
    public Observable<RequestBean> createDepositOrder(String cashPledgeLevelId) {
        return null;
    }

    @Override
    public Observable<WechatEntity> createRechargeWechatOrder(String money, String ip) {
        return null;
    }

    /**
     * Empty body, so the flag is ignored by this source.
     */
    @Override
    public void setRememberLogin(boolean remember) {

    }

    @Override
    public Observable<ArrayList<OrderInvoiceEntity>> getOrderInvoices(int orderId) {
        return null;
    }

    /**
     * Returns null; the only user this class can supply is the one given to setUser, through
     * getUser.
     */
    @Override
    public Observable<UserEntity> fetchUser() {
        return null;
    }

    @Override
    public Observable<UserEntity> login(String phone, String vcode, Context context) {
        return null;
    }

    @Override
    public Observable<UpgradeEntity> checkUpgrade(String v) {
        return null;
    }

}
