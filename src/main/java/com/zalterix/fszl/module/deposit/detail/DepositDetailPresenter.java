/*
 * Loads deposit records page by page from the data repository and pushes them to the view.
 * onStart2 and refresh both request page 1, replace the list and, on success, set page to 2;
 * loadMore requests the current page, appends it and advances page. Each request joins the
 * inherited subscriptions and passes through RxSchedulers.ioToMain. It hides the loading indicator
 * on subscribe and calls view.onStart2 after it ends, on success or error. Errors go to
 * handleError with the network error string.
 */
package com.zalterix.fszl.module.deposit.detail;

import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.entity.DepositListlEntity;
import com.zalterix.fszl.data.repository2.DataRepository;

import java.util.ArrayList;

import javax.inject.Inject;

public class DepositDetailPresenter extends BasePresenter implements DepositDetailContract.Presenter{
    /**
     * 数据管理器
     */
    private final DataRepository dataManager;
    /**
     * 页码
     */
    private int page = 1;
    /**
     * 视图层
     */
    private DepositDetailContract.View2 view;

    @Inject
    public DepositDetailPresenter(DepositDetailContract.View2 view, DataRepository dataManager){
        this.view=view;
        this.dataManager=dataManager;
    }
    @Override
    public void onStart2() {
        // page is set to 2 only when a list arrives; if this first load fails, page stays 1 and a
        // later loadMore asks for page 1.
        subscriptions.add(dataManager.getDepositDetail(1)
                .compose(RxSchedulers.ioToMain())
                .doOnSubscribe(() -> hideLoadingStart())
                .doAfterTerminate(() -> finishLoadingStart())
                .doOnNext(list -> setPageTwoStart())
                .subscribe(list -> showStartData(list),
                        throwable -> showStartError(throwable)));

    }

    private void hideLoadingStart(){
        view.setLoadingVisible(false);
    }

    private void finishLoadingStart(){
        view.onStart2();
    }

    private void setPageTwoStart(){
        // Once page 1 is on screen, the next page to fetch is 2.
        page = 2;
    }
    private void showStartData(ArrayList<DepositListlEntity> data){
        view.showData(data);
    }

    private void showStartError(Throwable throwable){
        handleError(throwable, R.string.network_error, view);
    }
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 刷新
     */
    @Override
    public void refresh() {

        // Uses the same pipeline as onStart2. A successful refresh resets page to 2 however far
        // load-more had gone, for example from 5 back to 2.
        subscriptions.add(dataManager.getDepositDetail(1)
                .compose(RxSchedulers.ioToMain())
                .doOnSubscribe(() -> hideLoadingRefresh())
                .doAfterTerminate(() -> finishLoadingRefresh())
                .doOnNext(list -> setPageTwoRefresh())
                .subscribe(list -> showRefreshData(list),
                        throwable -> showRefreshError(throwable)));
    }

    private void hideLoadingRefresh(){
        view.setLoadingVisible(false);
    }

    private void finishLoadingRefresh(){
        view.onStart2();
    }

    private void setPageTwoRefresh(){
        page = 2;
    }
    private void showRefreshData(ArrayList<DepositListlEntity> data){
        view.showData(data);
    }

    private void showRefreshError(Throwable throwable){
        handleError(throwable, R.string.network_error, view);
    }

    /**
     * 加载更多
     */
    @Override
    public void loadMore() {
        // Requests page as it stands, then incrementPage advances it once the page arrives: after a
        // refresh page is 2, loadMore requests 2 and leaves 3.
        subscriptions.add(dataManager.getDepositDetail(page)
                .compose(RxSchedulers.ioToMain())
                .doOnSubscribe(() -> hideLoadingMore())
                .doAfterTerminate(() -> finishLoadingMore())
                .doOnNext(list -> incrementPage())
                .subscribe(list -> appendMoreData(list),
                        throwable -> showLoadMoreError(throwable)));
    }

    private void hideLoadingMore(){
        view.setLoadingVisible(false);
    }

    private void finishLoadingMore(){
        view.onStart2();
    }

    private void incrementPage(){
        // Runs for any list that arrives, including an empty one, so an empty page still advances
        // page.
        page += 1;
    }
    private void appendMoreData(ArrayList<DepositListlEntity> data){
        view.appendData(data);
    }

    private void showLoadMoreError(Throwable throwable){
        handleError(throwable, R.string.network_error, view);
    }
}
