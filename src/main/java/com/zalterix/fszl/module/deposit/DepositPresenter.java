/*
 * Presenter for the deposit screen that fetches deposit data and starts the three payment routes
 * through the repository. Each request is composed with RxSchedulers.ioToMain, and its
 * subscription is added to the subscriptions set inherited from BasePresenter. Results go back to
 * the view: deposit data to showDeposit, a balance payment to onPaySuccess, and Alipay or WeChat
 * order data to the matching launch method. Every error goes through handleError with the network
 * error string and the view.
 */
package com.zalterix.fszl.module.deposit;

import anda.travel.network.RequestBean;
import anda.travel.utils.DeviceUtils;
import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.entity.DepositBean;
import com.zalterix.fszl.data.entity_old.WechatEntity;
import com.zalterix.fszl.data.repository2.DataRepository;

import javax.inject.Inject;

public class DepositPresenter extends BasePresenter implements DepositContract.Presenter {

    private final DepositContract.View2 view;
    private final DataRepository repository;

    @Inject
    public DepositPresenter(DepositContract.View2 view, DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void loadDeposit() {
        // Each call adds a new subscription, and the fragment calls this on every resume.
        subscriptions.add(repository.getDeposit()
                .compose(RxSchedulers.<DepositBean>ioToMain())
                .subscribe(this::handleDeposit,
                        this::handleDepositError));
    }

    private void handleDeposit(DepositBean deposit) {
        view.showDeposit(deposit);
    }

    private void handleDepositError(Throwable e) {
        handleError(e, R.string.network_error, view);
    }

    @Override
    public void payByBalance(String cashPledgeLevelId) {
        // On subscribe the view's loading indicator is hidden with setLoadingVisible(false). After
        // success or error, the view's onStart2 runs.
        subscriptions.add(repository.payDepositByBalance(cashPledgeLevelId)
                .compose(RxSchedulers.<RequestBean>ioToMain())
                .doOnSubscribe(this::hideBalanceLoading)
                .doAfterTerminate(this.view::onStart2)
                .subscribe(this::handlePayResult,
                        this::handleBalanceError));
    }

    private void hideBalanceLoading() {
        view.setLoadingVisible(false);
    }

    private void handlePayResult(RequestBean result) {
        view.onPaySuccess(result.getMsg());
    }

    private void handleBalanceError(Throwable e) {
        handleError(e, R.string.network_error, view);
    }


    @Override
    public void payByAlipay(String cashPledgeLevelId) {
        // Follows the same order as the balance route, but the result is an order string passed to
        // the view for launching Alipay.
        subscriptions.add(repository.payDepositByAlipay(cashPledgeLevelId)
                .compose(RxSchedulers.<String>ioToMain())
                .doOnSubscribe(this::hideAlipayLoading)
                .doAfterTerminate(this::hideAlipayProgress)
                .subscribe(this::showAlipay,
                        this::handleAlipayError
                ));
    }

    private void hideAlipayLoading() {
        view.setLoadingVisible(false);
    }

    private void hideAlipayProgress() {
        view.onStart2();
    }

    private void showAlipay(String orderInfo) {
        view.showAlipay(orderInfo);
    }

    private void handleAlipayError(Throwable e) {
        handleError(e, R.string.network_error, view);
    }


    @Override
    public void payByWechat(String cashPledgeLevelId) {
        // The view must be a DepositFragment here, because the cast supplies the Context used to
        // read the device id sent with the WeChat request.
        subscriptions.add(repository.payDepositByWechat(cashPledgeLevelId, DeviceUtils.getDeviceId(((DepositFragment) view).getContext()))
                .compose(RxSchedulers.<WechatEntity>ioToMain())
                .doOnSubscribe(this::hideWechatLoading)
                .doAfterTerminate(this::hideWechatProgress)
                .subscribe(this::showWechatPay,
                        this::handleWechatError
                ));
    }

    private void hideWechatLoading() {
        view.setLoadingVisible(false);
    }

    private void hideWechatProgress() {
        view.onStart2();
    }

    private void showWechatPay(WechatEntity wechatEntity) {
        view.showWechatPay(wechatEntity);
    }

    private void handleWechatError(Throwable e) {
        handleError(e, R.string.network_error, view);
    }

}
