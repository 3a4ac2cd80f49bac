/*
 * Loads paged activity centre entries from DataRepositoryImpl and pushes them to the view. Page 1
 * is requested by onStart2, only while the inherited firstSubscribe flag is true, and by
 * refreshActivities. Both pass the results to showActivities and then set currentPage to 2.
 * loadMoreActivities requests currentPage, appends the results and increments the page only when
 * the request completes. Every request calls view.setLoadingVisible(false) on subscribe and
 * view.onStart2() after it terminates, routes errors to handleError with the network error string,
 * and adds its subscription to the inherited subscriptions.
 */
package com.zalterix.fszl.module.message.activitymessage;

import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.entity.ActCenterEntity;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

import java.util.ArrayList;

import rx.Subscription;

/**
 * 活动中心
 *
 */
public class ActCenterPresenter extends BasePresenter implements ActCenterContract.ActCenterPresenterContract {
    private ActCenterContract.ActCenterViewContract view;
    private DataRepositoryImpl repository;
    /**
     * 当前页码
     */
    private int currentPage = 1;

    @javax.inject.Inject
    public ActCenterPresenter(ActCenterContract.ActCenterViewContract view, DataRepositoryImpl repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onStart2() {
        //当fragment打开时才进行网络请求
        if (!firstSubscribe) {
            return;
        }
        // Always asks for page 1, whatever currentPage holds.
        Subscription subscription = repository.getActCenters(1)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(() -> onFirstPageStart())
                .doAfterTerminate(() -> onFirstPageEnd())
                .doAfterTerminate(() -> markFirstPageLoaded())
                .subscribe(
                        activities -> showFirstPage(activities),
                        e -> onFirstPageError(e)
                );
        subscriptions.add(subscription);
    }

    private void onFirstPageStart() {
        view.setLoadingVisible(false);
    }

    private void onFirstPageEnd() {
        view.onStart2();
    }

    /**
     * This runs through doAfterTerminate, so it also runs after an error: a failed first load
     * still sets currentPage to 2, and the next load-more asks for page 2.
     */
    private void markFirstPageLoaded() {
        currentPage = 2; // next request page 2
    }

    private void showFirstPage(ArrayList<ActCenterEntity> activities) {
        view.showActivities(activities);
    }

    private void onFirstPageError(Throwable e) {
        handleError(e, R.string.network_error, view);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void refreshActivities() {
        // Unlike onStart2, refresh does not check firstSubscribe.
        Subscription subscription = repository.getActCenters(1)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(() -> onRefreshStart())
                .doAfterTerminate(() -> onRefreshEnd())
                .doAfterTerminate(() -> markRefreshed())
                .subscribe(
                        activities -> showRefreshed(activities),
                        e -> onRefreshError(e)
                );
        subscriptions.add(subscription);
    }

    private void onRefreshStart() {
        view.setLoadingVisible(false);
    }

    private void onRefreshEnd() {
        view.onStart2();
    }

    /**
     * Resets the page after a refresh, whether it succeeded or failed. For example, after three
     * successful load-mores currentPage is 5, and a refresh sets it back to 2.
     */
    private void markRefreshed() {
        currentPage = 2; // next request page 2
    }

    private void showRefreshed(ArrayList<ActCenterEntity> activities) {
        view.showActivities(activities);
    }

    private void onRefreshError(Throwable e) {
        handleError(e, R.string.network_error, view);

    }

    @Override
    public void loadMoreActivities() {
        // The page number is read when the call is made, so two load-mores started before the
        // first completes both request the same page, and each completion adds one.
        Subscription subscription = repository.getActCenters(currentPage)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(() -> onLoadMoreStart())
                .doAfterTerminate(() -> onLoadMoreEnd())
                .doOnCompleted(() -> incrementPage())
                .subscribe(
                        activities -> appendPage(activities),
                        e -> onLoadMoreError(e)
                );
        subscriptions.add(subscription);
    }

    private void onLoadMoreStart() {
        view.setLoadingVisible(false);
    }

    private void onLoadMoreEnd() {
        view.onStart2();
    }

    /**
     * This runs only on onCompleted, so a failed load leaves the page unchanged: if page 2 fails,
     * the next load-more asks for page 2 again.
     */
    private void incrementPage() {
        currentPage++;
    }

    private void appendPage(ArrayList<ActCenterEntity> activities) {
        view.appendActivities(activities);
    }

    private void onLoadMoreError(Throwable e) {
        handleError(e, R.string.network_error, view);
    }
}
