/*
 * Drives the fare and payment screen. Each public action starts one OrderServiceImpl request, runs
 * it through RxSchedulers.applySchedulers, shows the loading state on subscribe, and calls
 * view.onStart2 once the stream ends. A success goes to the matching view method. Every error goes
 * to handleError with the network error string. Each subscription is added to the inherited
 * subscriptions.
 */
package com.zalterix.fszl.module.order.fare;

import anda.travel.utils.NetworkUtil;
import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.entity.CostDetailEntity;
import com.zalterix.fszl.data.entity_old.WechatEntity;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;
import com.zalterix.fszl.module.vo.OrderVO;

public class FarePresenter extends BasePresenter
        implements CostDetailContract.CostDetailPresenter {

    private final CostDetailContract.CostDetailView view;

    private final OrderServiceImpl repository;

    /**
     * FarePresenterFactory calls this constructor, and FarePresenterMembersInjector injects the
     * SchedulerProvider only afterwards, so this constructor cannot use it.
     */
    @javax.inject.Inject
    public FarePresenter(CostDetailContract.CostDetailView view,
                  DataRepositoryImpl dataRepository,
                  OrderServiceImpl repository) {
        super();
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
    public void loadCostDetail(String orderNo) {
        // doAfterTerminate runs after showCostDetail or showCostError has returned, so
        // onLoadFinish follows both the success path and the failure path.
        subscriptions.add(repository.getCostDetail(orderNo)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(this::onLoadStart)
                .doAfterTerminate(this::onLoadFinish)
                .subscribe(this::showCostDetail, this::showCostError)
        );
    }

    private void onLoadStart() {
        view.setLoadingVisible(true);
    }

    private void onLoadFinish() {
        view.onStart2();
    }

    private void showCostDetail(CostDetailEntity costDetailEntity) {
        view.showCostDetail(costDetailEntity);
    }

    private void showCostError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void payWithAliPay(String orderNo, String couponSign) {
        subscriptions.add(repository.payOrder(orderNo, couponSign)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(this::onDiscountStart)
                .doAfterTerminate(this::onDiscountFinish)
                .subscribe(this::showDiscounts, this::showDiscountError)
        );
    }

    private void onDiscountStart() {
        view.setLoadingVisible(true);
    }

    private void onDiscountFinish() {
        view.onStart2();
    }

    private void showDiscounts(String payInfo) {
        view.startAliPay(payInfo);
    }

    private void showDiscountError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void payWithWechat(String orderNo, String couponSign) {
        // The cast to CostDetailFragment supplies a Context, from which NetworkUtil reads the
        // device IP address sent with the WeChat request, so the view must be that fragment.
        subscriptions.add(repository.getWechatPayParams(orderNo, couponSign,  NetworkUtil.getIpAddress(((CostDetailFragment) view).getContext()))
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(this::onWechatStart)
                .doAfterTerminate(this::onWechatFinish)
                .subscribe(this::showWechatPay, this::showWechatError)
        );
    }

    private void onWechatStart() {
        view.setLoadingVisible(true);
    }

    private void onWechatFinish() {
        view.onStart2();
    }

    private void showWechatPay(WechatEntity wechatEntity) {
        view.startWechatPay(wechatEntity);
    }

    private void showWechatError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    //加载订单，成功后通知界面支付成功
    public void loadOrderDetail(String orderNo, String couponSign) {
        // The coupon is applied first, and the response is mapped to an OrderVO; any successful
        // emission then leads to view.onPaySuccess.
        subscriptions.add(repository.applyCoupon(orderNo, couponSign)
                .map(OrderVO::createFrom)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(this::onOrderStart)
                .doAfterTerminate(this::onOrderFinish)
                .subscribe(this::showOrder, this::showOrderError)
        );
    }

    private void onOrderStart() {
        view.setLoadingVisible(true);
    }

    private void onOrderFinish() {
        view.onStart2();
    }

    /**
     * The OrderVO is not read here; reaching this callback is the success signal.
     */
    private void showOrder(OrderVO orderVO) {
        view.onPaySuccess();
    }

    private void showOrderError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }
}
