/*
 * Loads violation records page by page from DataRepository, and one order detail on demand, and
 * pushes the results to the View2 it was built with. Every request follows one pattern: it is
 * added to subscriptions, scheduled through RxSchedulers, and hooked to the view's loading methods
 * at subscribe and after terminate. Success goes to a handler and failure to handleError.
 * pageIndex is shared by refresh and load-more: a successful refresh sets it to 2, and each
 * emitted load-more page advances it by one. setPageType must come first, because pageType goes
 * into every list request.
 */
package com.zalterix.fszl.module.peccancy.notProcessed;

import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.entity.PeccancyEntity;
import com.zalterix.fszl.data.entity.PeccancyOrderEntity;
import com.zalterix.fszl.data.repository2.DataRepository;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 违章记录
 * </pre>
 */

public class NotProcessedPresenter extends BasePresenter implements
        PeccancyContract.Presenter {

    /**
     * 违章记录数据管理
     */
    private DataRepository dataManager;

    /**
     * 违章记录视图
     */
    private PeccancyContract.View2 view;

    /**
     * 页码索引
     */
    private int pageIndex = 1;

    /**
     * 页类型
     */
    private int pageType;

    /**
     * 构造函数
     *
     * @param view        违章记录视图
     * @param dataManager 违章记录数据管理
     */
    @javax.inject.Inject
    public NotProcessedPresenter(PeccancyContract.View2 view,
                                 DataRepository dataManager) {
        // Both arguments come from the component's providers, which reject null, so view and
        // dataManager are non-null when the presenter is built through the factory.
        this.view = view;
        this.dataManager = dataManager;
    }

    @Override
    public void onStart2() {
        // do nothing
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void refreshPeccancies() {
        // Always asks for page 1, whatever pageIndex holds. doOnNext resets pageIndex to 2 before
        // showPeccancies runs, so the next load-more asks for page 2; a failed refresh leaves
        // pageIndex unchanged.
        subscriptions.add(dataManager
                .getPeccancies(pageType, 1)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(this::onRefreshStart)
                .doAfterTerminate(this::onRefreshEnd)
                .doOnNext(items -> markFirstPageLoaded())
                .subscribe(this::onPeccanciesRefreshed, this::onRefreshError));
    }

    /**
     * 显示违章记录列表刷新前的动作
     */
    private void onRefreshStart() {
        // 显示加载动画
        view.setLoadingVisible(false);
    }

    /**
     * 显示违章记录列表刷新后的动作
     */
    private void onRefreshEnd() {
        // 隐藏加载动画
        view.onStart2();
    }

    /**
     * 标记违章记录列表首页加载成功
     */
    private void markFirstPageLoaded() {
        // 页码索引指向第二页
        pageIndex = 2;
    }

    /**
     * 违章记录列表刷新成功
     *
     * @param items 列表数据
     */
    private void onPeccanciesRefreshed(ArrayList<PeccancyEntity> items) {
        // 显示首页列表数据
        view.showPeccancies(items);
    }

    /**
     * 违章记录列表刷新失败
     *
     * @param e 抛出的异常
     */
    private void onRefreshError(Throwable e) {
        // Refresh, load-more and detail failures all report through handleError with the same
        // network_error string and the same view.
        handleError(e, R.string.network_error, view);
    }

    @Override
    public void loadMorePeccancies() {
        // Requests pageIndex, which stays 1 until a refresh emits. For example, after a refresh
        // the first load-more fetches page 2 and doOnNext moves pageIndex to 3. An empty page
        // advances it too, and appendPeccancies then sets the no-more flag.
        subscriptions.add(dataManager
                .getPeccancies(pageType, pageIndex)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(this::onLoadMoreStart)
                .doAfterTerminate(this::onLoadMoreEnd)
                .doOnNext(items -> incrementPageAfterLoad())
                .subscribe(this::onMorePeccanciesLoaded, this::onLoadMoreError));
    }

    /**
     * 显示违章记录列表加载更多前的动作
     */
    private void onLoadMoreStart() {
        // 显示加载动画
        view.setLoadingVisible(false);
    }

    /**
     * 显示违章记录列表加载更多后的动作
     */
    private void onLoadMoreEnd() {
        // 隐藏加载动画
        view.onStart2();
    }

    /**
     * 使违章记录列表页面索引指向下一页
     */
    private void incrementPageAfterLoad() {
        pageIndex++;
    }

    /**
     * 违章记录列表加载更多成功
     *
     * @param items 列表数据
     */
    private void onMorePeccanciesLoaded(ArrayList<PeccancyEntity> items) {
        // 显示更多列表数据
        view.appendPeccancies(items);
    }

    /**
     * 违章记录列表加载更多失败
     *
     * @param e 抛出的异常
     */
    private void onLoadMoreError(Throwable e) {
        handleError(e, R.string.network_error, view);
    }

    /**
     * Must be set before refreshPeccancies or loadMorePeccancies; until then pageType is 0.
     */
    @Override
    public void setPageType(int pageType) {
        // 标记当前页的类型
        this.pageType = pageType;
    }

    @Override
    public void loadOrderDetail(String uuid, String orderUuid) {
        // Independent of pageIndex and pageType. The result goes to showOrderDetail as it is, and
        // the fragment shows a message for a null entity.
        subscriptions.add(dataManager
                .getPeccancyOrder(uuid, orderUuid)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(this::onOrderStart)
                .doAfterTerminate(this::onOrderEnd)
                .subscribe(this::onOrderLoaded, this::onOrderError));
    }

    /**
     * 获取违章详情前动作
     */
    private void onOrderStart() {
        view.setLoadingVisible(false);
    }

    /**
     * 获取违章详情后动作
     */
    private void onOrderEnd() {
        view.onStart2();
    }

    /**
     * 获取违章详情成功
     *
     * @param entity PeccancyOrderEntity
     */
    private void onOrderLoaded(PeccancyOrderEntity entity) {
        // 显示违章详情
        view.showOrderDetail(entity);
    }

    /**
     * 获取违章详情失败
     *
     * @param e 异常
     */
    private void onOrderError(Throwable e) {
        handleError(e, R.string.network_error, view);
    }
}
