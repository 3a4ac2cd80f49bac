/*
 * Implements the user data interface by turning each call into a request on CommonApi or
 * AccountApi. Most requests start from the map UserLocationParams.getLocParamsBuilder returns and
 * add call-specific keys; login, getRefundInfo, createDepositOrder and checkUpgrade return
 * Observable.empty() when that map is null. getUser shares one cached request for three seconds,
 * built under a lock on this, and logout drops it under the same lock. The token, refresh-time,
 * remember-login and setUser methods do nothing or return fixed values, while the local source
 * keeps that state.
 */
package com.zalterix.fszl.data.source.remote;

import anda.travel.network.RequestBean;
import anda.travel.network.RetrofitUtil;
import anda.travel.utils.DeviceUtils;

import android.content.Context;
import android.os.Build;

import com.zalterix.fszl.network.AccountApi;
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
import com.zalterix.fszl.data.params.UserLocationParams;
import com.zalterix.fszl.network.CommonApi;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import rx.Observable;

/**
 * 用户远程数据仓库
 *
 */
public class UserRemoteDataSource implements UserDataSource {

    /**
     * Used for login, SMS code and version check requests.
     */
    private final CommonApi apiService;

    /**
     * Carries every other account request, including the user info fetch that getUser caches.
     */
    private final AccountApi userApi;

    /**
     * Supplies the base parameter map each request builder fills in; a fresh call is made per
     * request.
     */
    private final UserLocationParams locationParams;

    /**
     * Volatile so the unlocked first read in getUser sees a reference published inside the lock by
     * another thread.
     */
    private volatile Observable<UserEntity> cachedUser;

    /**
     * Millisecond clock value taken when cachedUser was last built; written only inside the lock.
     */
    private long cacheTime;

    @Inject
    UserRemoteDataSource(CommonApi apiService, AccountApi userApi, UserLocationParams locationParams) {
        this.apiService = apiService;
        this.userApi = userApi;
        this.locationParams = locationParams;
    }

    @Override
    public Observable<UserEntity> login(String phone, String vcode, Context context) {
        // A null map means location data is unavailable. Login then returns Observable.empty() and the API is
        // not called.
        HashMap<String, Object> params = locationParams.getLocParamsBuilder();

        //位置参数为空时，不调用接口
        if (params == null) {
            return Observable.empty();
        }

        params.put("mobile", phone);
        //短信验证码
        params.put("identifyCode", vcode);
        params.put("deviceType", "1");
        //设备唯一标识
        params.put("deviceToken", DeviceUtils.getDeviceId(context));
        //系统版本号
        params.put("deviceVersion", Build.MODEL + " - " + Build.VERSION.SDK_INT);
        //版本号
        params.put("appVersion", "1.1.1");
        //设备号
        params.put("imei", DeviceUtils.getDeviceId(context));
        return apiService.login(params);
    }

    @Override
    public Observable<String> sendSmsCode(String tel) {
        return apiService.sendIdCode(1, tel);
    }

    @Override
    public Observable<PeccancyOrderEntity> getPeccancyOrder(String token, String peccancyOrderUuid) {
        return userApi.getPeccancyDetail(token, peccancyOrderUuid);
    }

    @Override
    public Observable<String> payDeposit(String cashPledgeLevelId) {
        // The level id is added to the location map and submitted through payDepositByAlipay.
        HashMap<String, Object> params = locationParams.getLocParamsBuilder();

        params.put("cashPledgeLevelId", cashPledgeLevelId);

        return userApi.payDepositByAlipay(params);
    }

    @Override
    public Observable<ArrayList<RechargeEntity>> getRechargeRecords() {
        HashMap<String, Object> params = locationParams.getLocParamsBuilder();

        return userApi.getRechargeActivities(params);
    }

    @Override
    public Observable<UserEntity> getUser() {
        //用户信息缓存3秒，过期后重新获取
        Observable<UserEntity> user = cachedUser;
        // First check runs without the lock so cache hits cost no synchronization. Example: built
        // at 10000 ms, a call at 12000 sees 13000 < 12000 false and reuses it; a call at 13001
        // sees 13000 < 13001 true and rebuilds.
        if (user == null || cacheTime + 3000 < System.currentTimeMillis()) {
            synchronized (this) {
                // Rechecked under the lock so two threads that both saw a stale cache build only
                // one new request.
                if (cachedUser == null || cacheTime + 3000 < System.currentTimeMillis()) {
                    // The window starts when the request is built, not when its response arrives.
                    cacheTime = System.currentTimeMillis();

                    // cache() runs the request on first subscription and replays its result, an
                    // error included, to later subscribers until the window ends.
                    cachedUser = userApi
                            .getUserInfo()
                            .cache();


                }
                // Read inside the lock so the caller gets the value just built or confirmed fresh.
                user = cachedUser;
            }
        }

        return user;
    }

    @Override
    public Observable<UserEntity> fetchUser() {
        // Bypasses and does not update the getUser cache, so each call makes a new request.
        return userApi.getUserInfo();
    }

    @Override
    public void setLastRefreshTime(long lastRefreshTime) {

    }

    @Override
    public void setUser(UserEntity user) {

    }

    @Override
    public synchronized void logout() {
        cachedUser = null;
    }

    @Override
    public boolean hasToken() {
        // Always false; token state is answered by the local source.
        return false;
    }

    @Override
    public void setRememberLogin(boolean remember) {
    }

    @Override
    public long getLastRefreshTime() {
        return 0;
    }

    @Override
    public void clearToken() {

    }

    @Override
    public Observable<String> uploadDrivingLicence(List<File> files) {
        //驾驶证正面
        MultipartBody.Part part = RetrofitUtil.getRequestPart("drivingLicenceFront", files.get(0));

        //驾驶证反面
        MultipartBody.Part part2 = RetrofitUtil.getRequestPart("drivingLicenceBack", files.get(1));

        return userApi.saveDriverLicence(part, part2);
    }

    @Override
    public Observable<RefundEntity> getRefundInfo() {
        HashMap<String, Object> params = locationParams.getLocParamsBuilder();

        //位置参数为空时，不调用接口
        if (params == null) {
            return Observable.empty();
        }

        // Sends the location map to applyDeposit; getRefundDetail reuses this method.
        return userApi.applyDeposit(params);
    }

    @Override
    public Observable<String> requestLogout() {
        // Passes the map as returned, without the null check used by login.
        return userApi.logout(locationParams.getLocParamsBuilder());
    }

    @Override
    public Observable<String> getServiceProtocol() {
        return userApi.getAuthToken();
    }

    @Override
    public Observable<VerifyEntity> getDriverVerify() {
        return userApi.getAuthenticateInfo();
    }

    @Override
    public Observable<String> getPrivacyPolicy() {
        return userApi.saveAuthenticateResult();
    }

    @Override
    public Observable<DepositBean> getDeposit() {
        return userApi.getDepositLevels();
    }

    @Override
    public Observable<String> uploadAvatar(String url) {
        // Wraps the given path in a File and sends it as the "avatar" part of uploadUserSetting.
        MultipartBody.Part part = RetrofitUtil.getRequestPart("avatar", new File(url));
        return userApi.uploadUserSetting(part);
    }

    @Override
    public Observable<String> submitLogin(HashMap<String, Object> params) {
        // Forwards the caller's map unchanged to updateUserSetting.
        return userApi.updateUserSetting(params);
    }

    @Override
    public Observable<RequestBean> createDepositOrder(String cashPledgeLevelId) {
        HashMap<String, Object> params = locationParams.getLocParamsBuilder();

        //位置参数为空时，不调用接口
        if (params == null) {
            return Observable.empty();
        }

        params.put("cashPledgeLevelId", cashPledgeLevelId);

        // Same level key as payDeposit, but submitted through payDepositByBalance.
        return userApi.payDepositByBalance(params);
    }

    @Override
    public Observable<UpgradeEntity> checkUpgrade(String v) {
        HashMap<String, Object> params = locationParams.getLocParamsBuilder();

        //位置参数为空时，不调用接口
        if (params == null) {
            return Observable.empty();
        }

        // Adds platform, the caller's version string and type 1 to the location map before the
        // version check.
        params.put("platform", "android");
        params.put("versionNo", v);
        params.put("type", 1);

        return apiService.checkVersion(params);
    }

    @Override
    public Observable<ArrayList<PeccancyEntity>> getPeccancies(int status, int page) {
        return userApi.getPeccancyList(status, page);
    }

    @Override
    public Observable<WalletEntity> getWallet() {
        return userApi.getWalletInfo();
    }

    @Override
    public Observable<ArrayList<OrderInvoiceEntity>> getOrderInvoices(int orderId) {
        return userApi.getInvoiceList(orderId);
    }

    @Override
    public Observable<ArrayList<InvoiceEntity>> getInvoices(int page) {
        return userApi.getInvoiceHistory(page);
    }

    @Override
    public Observable<InvoiceEntity> getInvoice(String invoiceUuid) {
        return userApi.getInvoiceDetail(invoiceUuid);
    }

    @Override
    public Observable<RefundEntity> getRefundRecord() {
        return userApi.cancelDepositApply();
    }

    @Override
    public Observable<ArrayList<DepositListlEntity>> getDepositList(int page) {
        return userApi.getDepositDetails(page);
    }

    @Override
    public Observable<ArrayList<BalanceDetailEntity>> getBalanceDetails(int page) {
        return userApi.getBalanceDetails(page);
    }

    @Override
    public Observable<RefundEntity> getRefundDetail() {
        // Delegates so both methods send the same applyDeposit request and share its empty-on-null
        // behaviour.
        return getRefundInfo();
    }

    @Override
    public Observable<ArrayList<CouponEntity>> getExpiredCoupons(int page) {
        return userApi.getInvalidCoupons(page);
    }

    @Override
    public Observable<ArrayList<CouponEntity>> getUnusedCoupons(int page) {
        return userApi.getEffectiveCoupons(page);
    }

    @Override
    public Observable<ArrayList<CouponEntity>> getOrderCoupons(int page, String orderId) {
        HashMap<String, Object> params = locationParams.getLocParamsBuilder();
        // Order id and page travel in the location map, not as separate API arguments.
        params.put("orderUuid", orderId);
        params.put("page", page);
        return userApi.getUsableCoupons(params);
    }

    @Override
    public Observable<WechatEntity> createRechargeWechatOrder(String money, String ip) {
        HashMap<String, Object> params = locationParams.getLocParamsBuilder();
        params.put("money", money);
        // Uses type 2 here, while createRechargeOrder sends type 1 through rechargeByAlipay; the
        // caller's ip goes under spbillCreateIp.
        params.put("type", 2);
        params.put("spbillCreateIp", ip);
        return userApi.rechargeByWechat(params);
    }

    @Override
    public Observable<WechatEntity> createDepositWechatOrder(String money, String ip) {
        HashMap<String, Object> params = locationParams.getLocParamsBuilder();
        // The money argument is sent under the key cashPledgeLevelId.
        params.put("cashPledgeLevelId", money);
        params.put("spbillCreateIp", ip);
        return userApi.payDepositByWechat(params);
    }

    @Override
    public Observable<String> createRechargeOrder(String money) {
        HashMap<String, Object> params = locationParams.getLocParamsBuilder();
        params.put("money", money);
        params.put("type", 1);
        return userApi.rechargeByAlipay(params);
    }

    @Override
    public Observable<RefundEntity> getRefundStatus() {
        HashMap<String, Object> params = locationParams.getLocParamsBuilder();
        // Sends the location map unchanged to submitDepositApply.
        return userApi.submitDepositApply(params);
    }

    @Override
    public Observable<String> updateProfile(HashMap<String, Object> params) {
        // Forwards the caller's map unchanged to insertInvoice.
        return userApi.insertInvoice(params);
    }

    @Override
    public Observable<OrderCouponEntity> getOrderCoupon(String orderId, String couponId) {
        HashMap<String, Object> params = locationParams.getLocParamsBuilder();
        // Both ids are added to the location map and sent to findCoupon.
        params.put("orderUuid", orderId);
        params.put("couponUuid", couponId);
        return userApi.findCoupon(params);
    }

}
