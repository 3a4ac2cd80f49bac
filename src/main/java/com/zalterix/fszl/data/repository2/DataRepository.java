/*
 * Combines a local and a remote UserDataSource behind one singleton. User reads try the local
 * cache before the remote source, login and fetch results are written back to local, and nearly
 * every other call is passed straight to remote. A successful login also saves the token, uuid and
 * phone through RetrofitRequestTool and posts a CommandMessage on the default EventBus. Apart from
 * the scheduler provider, the only mutable state is rememberLogin, which getUser() reads and
 * clears. The lower section adds page-facing names that forward to the interface methods.
 */
package com.zalterix.fszl.data.repository2;

import anda.travel.network.RequestBean;
import anda.travel.network.RetrofitRequestTool;
import anda.travel.utils.SchedulerProvider;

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
import com.zalterix.fszl.data.source.local.UserLocalDataSource;
import com.zalterix.fszl.data.source.remote.UserRemoteDataSource;
import com.zalterix.fszl.message.CommandMessage;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Loads {@link UserEntity} from local and remote data sources
 *
 * @see UserRemoteDataSource
 * @see UserLocalDataSource
 */
@Singleton
public class DataRepository implements UserDataSource {

    private final UserDataSource local;

    private final UserDataSource remote;

    private boolean rememberLogin = false;//when set, the next getUser() reads only from remote
    /**
     * Also serves as a key-value store: the RetrofitRequestTool save calls take it, and
     * saveCodeSentTime puts into it. Replacing it through setSchedulerProvider changes where later
     * writes go.
     */
    private SchedulerProvider schedulerProvider;

    /**
     * explicitly inject {@link UserLocalDataSource} and {@link UserRemoteDataSource}
     */
    @Inject
    public DataRepository(UserLocalDataSource local, UserRemoteDataSource remote, SchedulerProvider schedulerProvider) {
        this.local = local;
        this.remote = remote;
        this.schedulerProvider = schedulerProvider;
    }

    public SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }

    public void setSchedulerProvider(SchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Observable<String> sendSmsCode(String mobile) {
        return remote.sendSmsCode(mobile);
    }

    @Override
    public Observable<UserEntity> login(String mobile, String verifyCode, Context
            context) {
        // doOnNext runs saveLoginState on each emitted user before the subscriber sees it, so
        // local state is in place and the event has been posted when onNext reaches the caller. If
        // the remote call errors, nothing is saved.
        return remote.login(mobile, verifyCode, context)
                .doOnNext(userBean -> {
                    saveLoginState(userBean);
                });
    }

    /**
     * The steps run in order and the event is posted last, after the user, token, uuid and phone
     * are all stored.
     */
    private void saveLoginState(UserEntity userBean) {
        local.setUser(userBean);
        saveToken(userBean.getToken());

        RetrofitRequestTool.saveUuid(schedulerProvider, userBean.getUuid());//存入uuid
        RetrofitRequestTool.savePhone(schedulerProvider, userBean.getMobile());//存入phone

        EventBus.getDefault().post(new CommandMessage(1));//send login event on successfully get a user
    }

    private void saveToken(String token) {
        RetrofitRequestTool.saveToken(schedulerProvider, token);
    }

    @Override
    public Observable<UserEntity> getUser() {
        // With no token, the stream completes without emitting, so subscribers get only
        // onCompleted and neither source is queried.
        if (!hasToken()) {
            return Observable.empty();
        }

        // The flag is cleared before the remote call, so only one getUser() call skips the cache.
        // The remote result on this path is not written to local.
        if (rememberLogin) { //当前本次登录，没有缓存
            rememberLogin = false;
            return remote.getUser();
        }

        // concat subscribes to remote only after local completes, and takeFirst keeps the first
        // non-null user and then unsubscribes. A non-null cached user therefore means remote is
        // never called. Example: local emits null and completes, remote runs, its user is stored
        // through local::setUser and emitted. doOnError only prints; the error still reaches the
        // subscriber.
        return Observable.concat(
                local.getUser(), //cache user first
                remote
                        .getUser()  //then remote user, cached locally
                        .doOnNext(local::setUser).doOnError(Throwable::printStackTrace)
        ).takeFirst(DataRepository::isNotNull);
    }

    /**
     * Predicate for takeFirst, so a null cached user is skipped rather than emitted.
     */
    private static Boolean isNotNull(UserEntity user) {
        return user != null;
    }

    @Override
    public Observable<UserEntity> fetchUser() {
        // Always goes to remote and caches each emitted user locally. It neither reads nor clears
        // rememberLogin.
        return remote
                .fetchUser()
                .doOnNext(local::setUser);
    }

    @Override
    public void logout() {
        // Remote is told first, then the local session is cleared; neither call returns a result
        // to wait on.
        remote.logout();
        local.logout();
    }

    @Override
    public boolean hasToken() {
        // Login state is decided by the local source alone, with no server check.
        return local.hasToken();
    }

    @Override
    public void setRememberLogin(boolean rememberLogin) {
        this.rememberLogin = rememberLogin;
    }


    /**
     * Writes to the local cache happen through login(), getUser() and fetchUser() calling
     * local.setUser; this override leaves both sources untouched.
     */
    @Override
    public void setUser(UserEntity user) {

    }

    @Override
    public Observable<RefundEntity> getRefundInfo() {
        // Like getUser(), returns an empty stream instead of calling the server when no token is
        // stored.
        if (!hasToken()) {
            return Observable.empty();
        }
        return remote.getRefundInfo();
    }

    @Override
    public Observable<String> uploadAvatar(String filePath) {
        return remote.uploadAvatar(filePath);
    }

    @Override
    public Observable<String> submitLogin(HashMap<String, Object> properties) {
        return remote.submitLogin(properties);
    }

    @Override
    public long getLastRefreshTime() {
        return local.getLastRefreshTime();
    }

    @Override
    public void setLastRefreshTime(long timeInMillis) {
        local.setLastRefreshTime(timeInMillis);
    }

    @Override
    public Observable<UpgradeEntity> checkUpgrade(String type) {
        return remote.checkUpgrade(type);
    }

    @Override
    public Observable<String> getServiceProtocol() {
        return remote.getServiceProtocol();
    }

    @Override
    public Observable<VerifyEntity> getDriverVerify() {
        return remote.getDriverVerify();
    }

    @Override
    public Observable<String> getPrivacyPolicy() {
        return remote.getPrivacyPolicy();
    }

    @Override
    public void clearToken() {

    }

    @Override
    public Observable<String> uploadDrivingLicence(List<File> files) {
        return remote.uploadDrivingLicence(files);
    }

    @Override
    public Observable<DepositBean> getDeposit() {
        return remote.getDeposit();
    }

    @Override
    public Observable<RequestBean> createDepositOrder(String authCode) {
        return remote.createDepositOrder(authCode);
    }

    @Override
    public Observable<ArrayList<OrderInvoiceEntity>> getOrderInvoices(int orderId) {
        return remote.getOrderInvoices(orderId);
    }

    @Override
    public Observable<ArrayList<PeccancyEntity>> getPeccancies(int page, int pageSize) {
        return remote.getPeccancies(page, pageSize);
    }

    @Override
    public Observable<PeccancyOrderEntity> getPeccancyOrder(String peccancyUuid, String serialNum) {
        return remote.getPeccancyOrder(peccancyUuid, serialNum);
    }

    @Override
    public Observable<WechatEntity> createRechargeWechatOrder(String amount, String activityId) {
		return remote.createRechargeWechatOrder(amount, activityId);
	}

    @Override
    public Observable<String> createRechargeOrder(String amount) {
        return remote.createRechargeOrder(amount);
    }

    @Override
    public Observable<WechatEntity> createDepositWechatOrder(String source, String activityId) {
        return remote.createDepositWechatOrder(source, activityId);
    }

    @Override
    public Observable<String> payDeposit(String source) {
        return remote.payDeposit(source);
    }

    @Override
    public Observable<ArrayList<RechargeEntity>> getRechargeRecords() {
        return remote.getRechargeRecords();
    }

    @Override
    public Observable<ArrayList<CouponEntity>> getUnusedCoupons(int useType) {
        return remote.getUnusedCoupons(useType);
    }

    @Override
    public Observable<ArrayList<CouponEntity>> getOrderCoupons(int orderAmount, String orderCreateTime) {
        return remote.getOrderCoupons(orderAmount, orderCreateTime);
    }

    @Override
    public Observable<RefundEntity> getRefundStatus() {
        return remote.getRefundStatus();
    }

    @Override
    public Observable<String> updateProfile(HashMap<String, Object> properties) {
        return remote.updateProfile(properties);
    }

    @Override
    public Observable<ArrayList<CouponEntity>> getExpiredCoupons(int useType) {
        return remote.getExpiredCoupons(useType);
    }

    @Override
    public Observable<OrderCouponEntity> getOrderCoupon(String orderUuid, String couponCode) {
        return remote.getOrderCoupon(orderUuid, couponCode);
    }

    @Override
    public Observable<RefundEntity> getRefundDetail() {
        return remote.getRefundDetail();
    }

    @Override
    public Observable<RefundEntity> getRefundRecord() {
        return remote.getRefundRecord();
    }

    @Override
    public Observable<ArrayList<InvoiceEntity>> getInvoices(int type) {
        return remote.getInvoices(type);
    }

    @Override
    public Observable<InvoiceEntity> getInvoice(String orderUuid) {
        return remote.getInvoice(orderUuid);
    }

    @Override
    public Observable<ArrayList<BalanceDetailEntity>> getBalanceDetails(int type) {
        return remote.getBalanceDetails(type);
    }

    @Override
    public Observable<ArrayList<DepositListlEntity>> getDepositList(int type) {
        return remote.getDepositList(type);
    }

    @Override
    public Observable<WalletEntity> getWallet() {
        return remote.getWallet();
    }

    @Override
    public Observable<String> requestLogout() {
        return remote.requestLogout();
    }

    // 以下为各页面使用的名称，对应上面的方法

    public SchedulerProvider getPreferences() {
        // Returns the same instance as getSchedulerProvider().
        return schedulerProvider;
    }

    public boolean isLoggedIn() {
        // "Logged in" here means only that the local source reports a token.
        return hasToken();
    }

    public void setLoggedIn(boolean loggedIn) {
        // setLoggedIn and setNeedRefresh both only set rememberLogin, so either one with true
        // makes the next getUser() skip the cache once.
        setRememberLogin(loggedIn);
    }

    public void setNeedRefresh(boolean needRefresh) {
        setRememberLogin(needRefresh);
    }

    public void saveCodeSentTime(long timeInMillis) {
        // Stored under the key CODE_SENT_TIME; nothing in this class reads it back.
        schedulerProvider.put("CODE_SENT_TIME", timeInMillis);
    }

    public void clearLocalSession() {
        // Same as logout(): remote first, then local.
        logout();
    }

    public Observable<String> sendVerifyCode(String mobile) {
        return sendSmsCode(mobile);
    }

    public Observable<UserEntity> getUserInfo() {
        // 认证、驾驶证审核、押金等状态由服务端改变，页面每次都从服务端取（并更新本地缓存）；未登录时为空
        return hasToken() ? fetchUser() : Observable.<UserEntity>empty();
    }

    public Observable<UserEntity> refreshUserInfo() {
        return fetchUser();
    }

    public Observable<String> updateUserInfo(HashMap<String, Object> properties) {
        return submitLogin(properties);
    }

    @SuppressWarnings("unchecked")
    public Observable<String> uploadLicense(List<?> files) {
        // The cast is unchecked at runtime for the list itself. A non-File element would only
        // surface as a ClassCastException when a File is read from the list.
        return uploadDrivingLicence((List<File>) files);
    }

    public Observable<String> getVerifyToken() {
        return getServiceProtocol();
    }

    public Observable<String> updateVerifyStatus() {
        return getPrivacyPolicy();
    }

    public Observable<String> notifyIdentityVerified() {
        return getPrivacyPolicy();
    }

    public Observable<VerifyEntity> getVerifyInfo() {
        return getDriverVerify();
    }

    public Observable<WalletEntity> getWalletInfo() {
        return getWallet();
    }

    public Observable<ArrayList<CouponEntity>> getCoupons(int page) {
        return getUnusedCoupons(page);
    }

    public Observable<ArrayList<CouponEntity>> getInvalidCoupons(int page) {
        return getExpiredCoupons(page);
    }

    public Observable<OrderCouponEntity> selectOrderCoupon(String orderUuid, String couponUuid) {
        return getOrderCoupon(orderUuid, couponUuid);
    }

    public Observable<ArrayList<OrderInvoiceEntity>> getOrderInvoiceList(int page) {
        return getOrderInvoices(page);
    }

    public Observable<ArrayList<InvoiceEntity>> getInvoiceHistory(int page) {
        return getInvoices(page);
    }

    public Observable<InvoiceEntity> getInvoiceDetail(String uuid) {
        return getInvoice(uuid);
    }

    public Observable<InvoiceEntity> getInvoiceInfo(String uuid) {
        return getInvoice(uuid);
    }

    public Observable<String> submitInvoice(HashMap<String, Object> properties) {
        return updateProfile(properties);
    }

    public Observable<ArrayList<RechargeEntity>> getRechargeList() {
        return getRechargeRecords();
    }

    public Observable<String> rechargeByAlipay(String amount) {
        return createRechargeOrder(amount);
    }

    public Observable<WechatEntity> rechargeByWechat(String amount, String ip) {
        return createRechargeWechatOrder(amount, ip);
    }

    public Observable<RequestBean> payDepositByBalance(String cashPledgeLevelId) {
        return createDepositOrder(cashPledgeLevelId);
    }

    public Observable<String> payDepositByAlipay(String cashPledgeLevelId) {
        return payDeposit(cashPledgeLevelId);
    }

    public Observable<WechatEntity> payDepositByWechat(String cashPledgeLevelId, String ip) {
        return createDepositWechatOrder(cashPledgeLevelId, ip);
    }

    public Observable<ArrayList<DepositListlEntity>> getDepositDetail(int page) {
        return getDepositList(page);
    }

    public Observable<RefundEntity> submitRefundApply() {
        return getRefundStatus();
    }

    public Observable<RefundEntity> cancelRefundApply() {
        return getRefundRecord();
    }
}
