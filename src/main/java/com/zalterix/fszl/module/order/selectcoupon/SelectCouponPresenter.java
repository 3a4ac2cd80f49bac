/*
 * Loads pages of coupons for one order from DataRepository, converts each one to a CouponVO and
 * sends them to the view; it also applies the coupon the user chooses. The first load in onStart2
 * and every refresh fetch page 1 and reset page to 1, while loadMore fetches page + 1 and
 * increments page once that request completes. setUuids must run before any request, since each
 * one reads orderUuid. Every subscription is added to the inherited subscriptions, and every error
 * goes to handleError with the network_error string.
 */
package com.zalterix.fszl.module.order.selectcoupon;

import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.entity.OrderCouponEntity;
import com.zalterix.fszl.data.repository2.DataRepository;
import com.zalterix.fszl.module.vo.CouponVO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectCouponPresenter extends BasePresenter implements SelectCouponContract.SelectCouponPresenterContract {
    private SelectCouponContract.SelectCouponViewContract view;
    private DataRepository repository;
    /**
     * The last page loaded. It starts at 1 and returns to 1 after each first-page load. For
     * example, after two successful loadMore calls page is 3, and the next loadMore asks for page
     * 4.
     */
    private int page = 1;
    private String orderUuid;
    private String couponUuid;

    @Inject public SelectCouponPresenter(SelectCouponContract.SelectCouponViewContract view, DataRepository repository){
        this.view = view;
        this.repository = repository;
    }

    @Override public void onStart2() {
        // Loads only when the inherited firstSubscribe flag is set; otherwise this call does
        // nothing.
        if (firstSubscribe) {
            // Each ArrayList page is flattened, mapped item by item to CouponVO and gathered again
            // by toList, so the view gets exactly one list per request. An empty page produces an
            // empty list rather than no call at all.
            subscriptions.add(repository.getOrderCoupons(1, orderUuid)
                            .flatMapIterable(SelectCouponPresenter::refreshItems)
                            .map(CouponVO::createFrom)
                            .toList()
                            .compose(RxSchedulers.applySchedulers())
                            .doOnSubscribe(this::hideRefreshing)
                            .doAfterTerminate(this::onRequestDone)
                            .doOnNext(coupons -> resetPage())
                            .subscribe(this::showCouponPage, this::showRefreshError));
        }
    }

    private void hideRefreshing() {
        view.setLoadingVisible(false);
    }

    private void onRequestDone() {
        view.onStart2();
    }

    private void resetPage() {
        page = 1;
    }

    private void showCouponPage(List<CouponVO> data) {
        view.showCoupons(data);
    }

    private void showRefreshError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override public void onStop() {
        super.onStop();
    }

    @Override
    public void setUuids(String orderUuid,String couponUuid) {
        this.orderUuid = orderUuid;
        this.couponUuid = couponUuid;
    }

    @Override
    public void refresh() {
        // Uses the same pipeline as the first load, but runs on every pull-down regardless of
        // firstSubscribe.
        subscriptions.add(repository.getOrderCoupons(1 , orderUuid)
                        .flatMapIterable(SelectCouponPresenter::pageItems)
                        .map(CouponVO::createFrom)
                        .toList()
                        .compose(RxSchedulers.applySchedulers())
                        .doOnSubscribe(this::endLoading)
                        .doAfterTerminate(this::endRefresh)
                        .doOnNext(coupons -> restartPage())
                        .subscribe(this::showPageItems, this::showLoadError));
    }

    private void endLoading() {
        view.setLoadingVisible(false);
    }

    private void endRefresh() {
        view.onStart2();
    }

    private void restartPage() {
        page = 1;
    }

    private void showPageItems(List<CouponVO> data) {
        view.showCoupons(data);
    }

    private void showLoadError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override public void loadMore() {
        // page is incremented only in doOnCompleted, so a failed request leaves it unchanged and
        // the same page is requested next time. Example: with page 2 this asks for 3; success
        // makes page 3, while an error keeps it at 2.
        subscriptions.add(repository.getOrderCoupons(page + 1, orderUuid)
                        .flatMapIterable(SelectCouponPresenter::moreItems)
                        .map(CouponVO::createFrom)
                        .toList()
                        .compose(RxSchedulers.applySchedulers())
                        .doOnSubscribe(this::endLoadingMore)
                        .doAfterTerminate(this::endRequest)
                        .doOnCompleted(this::incrementPage)
                        .subscribe(this::appendCoupons, this::showLoadMoreError));
    }

    private void endLoadingMore() {
        view.setLoadingVisible(false);
    }

    private void endRequest() {
        // 隐藏加载状态
        view.onStart2();
    }

    private void incrementPage() {
        page += 1;
    }

    /**
     * Copies the data into a new list and turns null into an empty one, so showMoreCoupons can
     * always check its size.
     */
    private void appendCoupons(List<CouponVO> data) {
        ArrayList<CouponVO> items = new ArrayList<>();
        if (data != null) items.addAll(data);
        view.showMoreCoupons(items);
    }

    private void showLoadMoreError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void selectCoupon(String orderUuid, String couponUuuid) {
        // Applies the coupon to the order through the repository. On success the returned
        // OrderCouponEntity goes to the view, which posts it and closes the screen.
        subscriptions.add(repository.selectOrderCoupon(orderUuid, couponUuuid)
                        .compose(RxSchedulers.applySchedulers())
                        .doOnSubscribe(this::endSelectLoading)
                        .doAfterTerminate(this::endSelectRequest)
                        .subscribe(this::onCouponSelected, this::showSelectError));
    }

    private void endSelectLoading() {
        view.setLoadingVisible(false);
    }

    private void endSelectRequest() {
        view.onStart2();
    }

    private void onCouponSelected(OrderCouponEntity data) {
        view.onCouponSelected(data);
    }

    private void showSelectError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }


    /**
     * These three identity helpers let flatMapIterable take the repository's ArrayList pages; they
     * are interchangeable.
     */
    private static <T> Iterable<T> moreItems(ArrayList<T> list) {
        return list;
    }

    private static <T> Iterable<T> pageItems(ArrayList<T> list) {
        return list;
    }

    private static <T> Iterable<T> refreshItems(ArrayList<T> list) {
        return list;
    }
}
