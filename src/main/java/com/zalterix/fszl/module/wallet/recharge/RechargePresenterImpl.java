/*
 * Presenter for the recharge screen. Each request goes through the data repository on RxJava, is
 * scheduled by RxSchedulers.applySchedulers and is added to the inherited subscriptions. The list
 * result goes to showRechargeEntities, while a WeChat order or an Alipay string is handed to the
 * matching payment helper. Errors from all three requests go to handleError with the network error
 * message. Payment outcomes return separately as NoticeMessage events on the main thread, so
 * registerEventBus must be called before paying and unregisterEventBus when the view goes away.
 */
package com.zalterix.fszl.module.wallet.recharge;

import anda.travel.utils.NetUtils;
import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.constant.WechatPayManager;
import com.zalterix.fszl.data.entity_old.WechatEntity;
import com.zalterix.fszl.data.repository2.DataRepository;
import com.zalterix.fszl.message.NoticeMessage;
import com.zalterix.fszl.pay.AliPayHelper;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargePresenterImpl extends BasePresenter implements RechargeContract.RechargePresenter {

    private RechargeContract.RechargeView view;
    private DataRepository repository;

    @Inject
    public RechargePresenterImpl(RechargeContract.RechargeView view, DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart2() {
        // Runs on every resume, so the list is fetched again each time.
        loadRechargeList();
        onRechargeFailed();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void clearAmountInput() {
        view.clearAmountInput();
    }

    @Override
    public void loadRechargeList() {
        // Kept in the inherited subscriptions collection alongside the payment requests.
        subscriptions.add(repository.getRechargeList()
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(() -> showListLoading())
                .doAfterTerminate(() -> hideListLoading())
                .subscribe(list -> showRechargeList(list)
                        , throwable -> handleListError(throwable))
        );
    }

    private void showListLoading() {
        view.setLoadingVisible(false);
    }

    private void hideListLoading() {
        view.onStart2();
    }

    /**
     * The raw list passes straight to the view, which ignores lists with fewer than six items.
     */
    private void showRechargeList(ArrayList list) {
        view.showRechargeEntities(list);
    }

    private void handleListError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void payWechat(String rechargeAmount) {
        // The device IP is read on the calling thread and sent with the WeChat recharge request.
        String ip = NetUtils.getIpAddress(view.getContext());
        subscriptions.add(repository
                .rechargeByWechat(rechargeAmount, ip)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(() -> showWechatLoading())
                .doAfterTerminate(() -> hideWechatLoading())
                .subscribe(wechatEntity -> startWechatPay(wechatEntity)
                        , throwable -> handleWechatError(throwable))
        );
    }

    private void showWechatLoading() {
        view.setLoadingVisible(false);
    }

    private void hideWechatLoading() {
        view.onStart2();
    }

    private void startWechatPay(WechatEntity wechatEntity) {
        // Starts the WeChat payment with the order the server returned; the result arrives later
        // as an event.
        WechatPayManager.getInstance(view.getContext()).pay(wechatEntity, 2);
    }

    private void handleWechatError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void payAlipay(String rechargeAmount) {
        subscriptions.add(repository
                .rechargeByAlipay(rechargeAmount)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(() -> showAlipayLoading())
                .doAfterTerminate(() -> hideAlipayLoading())
                .subscribe(alipayString -> startAlipay(alipayString)
                        , throwable -> handleAlipayError(throwable))
        );
    }

    private void showAlipayLoading() {
        view.setLoadingVisible(false);
    }

    private void hideAlipayLoading() {
        view.onStart2();
    }

    private void startAlipay(String alipayString) {
        // Hands the server's Alipay order string to the helper together with the view's context.
        AliPayHelper.getInstance().pay(view.getContext(), alipayString, 2);
    }

    private void handleAlipayError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    /**
     * Empty, although onStart2 calls it on every resume.
     */
    @Override
    public void onRechargeFailed() {
    }

    @Override
    public void onPayCancelled() {
    }

    // ============================== 支付结果 ============================== //

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(NoticeMessage event) {
        // Code 1 calls onRechargeSuccess, which finishes the screen; code 2 calls onPayFailed;
        // code 3 calls registerNetworkReceiver, which also finishes it. Other codes are ignored.
        switch (event.code) {
            case 1:
                view.onRechargeSuccess();
                break;
            case 2:
                view.onPayFailed();
                break;
            case 3:
                view.registerNetworkReceiver();
                break;
            default:
                break;
        }
    }
}
