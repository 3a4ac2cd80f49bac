/*
 * Declares the user-data contract shared by the repository and its local and remote sources.
 * Server-facing operations return rx Observables, while session state uses plain synchronous
 * methods: token presence, the remember-login flag, the last refresh time and the cached user.
 * DataRepository implements it and chooses per method whether to read local, remote or both.
 */
package com.zalterix.fszl.data.repository2;

import anda.travel.network.RequestBean;

import android.content.Context;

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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * Defines an interface to load user data from different resources (cache + cloud => local + remote).<br/>
 * Besides, it adds extra capbility to do cache data
 */
public interface UserDataSource {

    Observable<String> sendSmsCode(String mobile);

    Observable<UserEntity> login(String mobile, String verifyCode, Context context);

    /**
     * In DataRepository this may complete without emitting when no token is stored, so callers
     * must handle onCompleted arriving without onNext.
     */
    Observable<UserEntity> getUser();

    /**
     * Unlike getUser(), DataRepository always answers this from remote and writes each result to
     * local.
     */
    Observable<UserEntity> fetchUser();

    Observable<RefundEntity> getRefundInfo();

    /**
     * Returns a stream, while logout() below is void. DataRepository sends requestLogout only to
     * remote, but logout to both sources.
     */
    Observable<String> requestLogout();

    void logout();

    /**
     * Synchronous; DataRepository answers it from the local source and uses it to gate getUser()
     * and getRefundInfo().
     */
    boolean hasToken();

    void setUser(UserEntity user);

    /**
     * A one-shot flag in DataRepository: set to true, it makes the next getUser() read remote
     * only, and that call resets it.
     */
    void setRememberLogin(boolean rememberLogin);

    Observable<String> uploadAvatar(String filePath);

    Observable<String> submitLogin(HashMap<String, Object> properties);

    /**
     * DataRepository stores and reads this through the local source only, without comparing it to
     * anything.
     */
    long getLastRefreshTime();

    void setLastRefreshTime(long timeInMillis);

    Observable<UpgradeEntity> checkUpgrade(String type);

    Observable<String> getServiceProtocol();

    Observable<VerifyEntity> getDriverVerify();

    Observable<String> getPrivacyPolicy();

    void clearToken();//清除token

    /**
     * Takes java.io.File items; DataRepository's uploadLicense casts an untyped list to this
     * element type before calling it.
     */
    Observable<String> uploadDrivingLicence(List<File> files);

    Observable<DepositBean> getDeposit();

    Observable<RequestBean> createDepositOrder(String source);

    Observable<ArrayList<OrderInvoiceEntity>> getOrderInvoices(int orderUuid);

    Observable<ArrayList<PeccancyEntity>> getPeccancies(int isDealWith, int pageSize);

    Observable<PeccancyOrderEntity> getPeccancyOrder(String violationUuid, String orderSerialNum);

    Observable<WechatEntity> createRechargeWechatOrder(String amount, String redOrderUuid);

    Observable<String> createRechargeOrder(String source);

    Observable<WechatEntity> createDepositWechatOrder(String source, String activityCode);

    Observable<String> payDeposit(String source);

    Observable<ArrayList<RechargeEntity>> getRechargeRecords();

    Observable<ArrayList<CouponEntity>> getUnusedCoupons(int type);

    Observable<ArrayList<CouponEntity>> getOrderCoupons(int price, String orderCreateTime);

    Observable<RefundEntity> getRefundStatus();

    /**
     * DataRepository's submitInvoice also routes through this method with its property map.
     */
    Observable<String> updateProfile(HashMap<String, Object> properties);

    Observable<ArrayList<CouponEntity>> getExpiredCoupons(int cardUuid);

    Observable<OrderCouponEntity> getOrderCoupon(String orderUuid, String cardUuid);

    Observable<RefundEntity> getRefundDetail();

    Observable<RefundEntity> getRefundRecord();

    Observable<ArrayList<InvoiceEntity>> getInvoices(int orderUuid);

    Observable<InvoiceEntity> getInvoice(String uuid);

    Observable<ArrayList<BalanceDetailEntity>> getBalanceDetails(int uuid);

    Observable<ArrayList<DepositListlEntity>> getDepositList(int uuid);

    Observable<WalletEntity> getWallet();

}
