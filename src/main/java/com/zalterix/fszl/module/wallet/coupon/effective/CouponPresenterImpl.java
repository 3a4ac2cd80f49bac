/*
 * Loads coupon pages from the repository, turns each raw record into a CouponVO, and hands the
 * page to the view on the schedulers applied by RxSchedulers. The page field tracks the last page
 * shown: first-page loads set it to 1, and a successful next-page load moves it up by one. Every
 * request is added to subscriptions held by BasePresenter. Each request hides the loading
 * indicator when subscribed and calls the view's onStart2 when it ends, whether it succeeded or
 * failed.
 */
package com.zalterix.fszl.module.wallet.coupon.effective;

import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.repository2.DataRepository;
import com.zalterix.fszl.module.vo.CouponVO;

import java.util.List;

public class CouponPresenterImpl extends BasePresenter implements CouponContract.CouponPresenter {

    private DataRepository repository;
    private CouponContract.CouponView view;
    /**
     * Last page successfully shown, and loadNextPage asks for page + 1.
     */
    private int page = 1;

    @javax.inject.Inject
    public CouponPresenterImpl(CouponContract.CouponView view, DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onStart2() {
        // Loads only when the inherited firstSubscribe flag allows it, so pull-to-refresh goes
        // through loadFirstPage instead.
        if (!firstSubscribe) return;
        // flatMapIterable followed by toList turns one list of records into one list of CouponVO.
        // The view therefore gets the whole page in a single call, even when the page is empty.
        subscriptions.add(repository.getCoupons(1)
                .flatMapIterable(list -> list)
                .map(CouponVO::createFrom)
                .toList()
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(this::hideRefreshIndicator)
                .doAfterTerminate(this::onRequestFinished)
                .doOnNext(coupons -> resetPage())
                .subscribe(this::showCoupons, this::showLoadError));
    }



    private void hideRefreshIndicator() {
        view.setLoadingVisible(false);
    }

    private void onRequestFinished() {
        view.onStart2();
    }

    private void resetPage() {
        page = 1;
    }

    private void showCoupons(List<CouponVO> coupons) {
        view.showCoupons(coupons);
    }

    private void showLoadError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void loadFirstPage() {
        // Same pipeline as onStart2 but without the firstSubscribe check. doOnNext resets page to
        // 1 before the view receives the list, so a refresh restarts paging.
        subscriptions.add(repository.getCoupons(1)
                .flatMapIterable(list -> list)
                .map(CouponVO::createFrom)
                .toList()
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(this::hideLoadingOnRefresh)
                .doAfterTerminate(this::hideProgressAfterRefresh)
                .doOnNext(coupons -> resetPageAfterRefresh())
                .subscribe(this::showFirstPage, this::showFirstPageError));
    }

    @Override
    public void loadNextPage() {
        // After page 2 was shown, this requests page 3. page becomes 3 only in appendPage, so a
        // failed request leaves it at 2 and the next attempt asks for page 3 again.
        subscriptions.add(repository.getCoupons(page + 1)
                .flatMapIterable(list -> list)
                .map(CouponVO::createFrom)
                .toList()
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(this::hideLoadingOnLoadMore)
                .doAfterTerminate(this::hideProgressAfterLoadMore)
                .subscribe(this::appendPage, this::showAppendError));
    }


    private void hideLoadingOnLoadMore() {
        view.setLoadingVisible(false);
    }

    private void hideProgressAfterLoadMore() {
        view.onStart2();
    }

    private void incrementPage() {
        page++;
    }

    private void appendPage(List<CouponVO> coupons) {
        view.appendCoupons(coupons);
        // Runs only on success, after the view has appended the rows.
        incrementPage();
    }

    private void showAppendError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }



    private void hideLoadingOnRefresh() {
        view.setLoadingVisible(false);
    }

    private void hideProgressAfterRefresh() {
        view.onStart2();
    }

    private void resetPageAfterRefresh() {
        page = 1;
    }

    private void showFirstPage(List<CouponVO> coupons) {
        view.showCoupons(coupons);
    }

    private void showFirstPageError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }
}
