/*
 * Loads feedback entries page by page from the feedback service and passes them to the list view.
 * onStart2 and refresh both fetch page 1 and replace the list, while loadMore fetches the page
 * held in page and appends it. Each request flattens the returned list, maps each entity through
 * FeedbackVO.fromEntity, gathers the results back into a list, and is added to the inherited
 * subscriptions. page is the shared state: a successful first-page load sets it to 2, and each
 * successful load-more adds one.
 */
package com.zalterix.fszl.module.custom.feedbacklist;

import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.feedback.FeedbackServiceImpl;
import com.zalterix.fszl.module.vo_old.FeedbackVO;

import java.util.List;

import javax.inject.Inject;

public class FeedbackListPresenter extends BasePresenter implements FeedbackListContract.Presenter {

    private FeedbackListContract.View2 view;
    private FeedbackServiceImpl dataManager;
    /**
     * The next page loadMore will request; a loadMore before any first page has loaded asks for
     * page 1.
     */
    private int page = 1;

    @Inject
    public FeedbackListPresenter(FeedbackListContract.View2 view, FeedbackServiceImpl dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }


    @Override
    public void onStart2() {

        // doOnNext runs just before showFirstPage, so page becomes 2 only when page 1 actually
        // arrives; an error leaves page unchanged.
        subscriptions.add(this.dataManager.getFeedbackList(1)
                .flatMapIterable((list2) -> FeedbackListPresenter.asFirstPageIterable(list2))
                .map(FeedbackVO::fromEntity)
                .toList()
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(this::onFirstPageStart)
                .doAfterTerminate(this::onFirstPageEnd)
                .doOnNext(items -> onFirstPageLoaded())
                .subscribe(this::showFirstPage, this::showFirstPageError));
    }

    private void onFirstPageStart() {
        view.setLoadingVisible(false);
    }

    private void onFirstPageEnd() {
        view.onStart2();
    }

    private void onFirstPageLoaded() {
        page = 2;
    }

    private void showFirstPage(List<FeedbackVO> bannerVOList) {
        view.setItems(bannerVOList);
    }

    private void showFirstPageError(Throwable error) {
        handleError(error, R.string.network_error, view);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void refresh() {

        // Repeats the first-page request with its own callbacks, so after several appended pages a
        // successful refresh puts page back to 2 and the next loadMore starts over from page 2.
        subscriptions.add(this.dataManager.getFeedbackList(1)
                .flatMapIterable((list2) -> FeedbackListPresenter.asRefreshIterable(list2))
                .map(FeedbackVO::fromEntity)
                .toList()
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(this::onRefreshStart)
                .doAfterTerminate(this::onRefreshEnd)
                .doOnNext(items -> onRefreshPageLoaded())
                .subscribe(this::showRefreshedItems, this::showRefreshError));
    }

    private void onRefreshStart() {
        view.setLoadingVisible(false);
    }

    private void onRefreshEnd() {
        view.onStart2();
    }

    private void onRefreshPageLoaded() {
        page = 2;
    }

    private void showRefreshedItems(List<FeedbackVO> bannerVOList) {
        view.setItems(bannerVOList);
    }

    private void showRefreshError(Throwable error) {
        handleError(error, R.string.network_error, view);
    }

    @Override
    public void loadMore() {

        // Example: after page 1 loads, page is 2, so this call requests page 2 and on success
        // incrementPage makes it 3 before appendItems runs; a failed request leaves page at 2, so
        // the next call asks for the same page.
        subscriptions.add(this.dataManager.getFeedbackList(page)
                .flatMapIterable((list2) -> FeedbackListPresenter.asLoadMoreIterable(list2))
                .map(FeedbackVO::fromEntity)
                .toList()
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(this::setLoading)
                .doAfterTerminate(this::hideLoading)
                .doOnNext(list -> incrementPage())
                .subscribe(this::appendItems, this::showLoadMoreError));
    }

    private void setLoading() {
        view.setLoadingVisible(false);
    }

    private void hideLoading() {
        view.onStart2();
    }

    private void incrementPage() {
        // Runs even when the page comes back empty, so page still moves past an empty result.
        page++;
    }

    private void appendItems(List<FeedbackVO> bannerVOList) {
        view.appendItems(bannerVOList);
    }

    private void showLoadMoreError(Throwable error) {
        handleError(error, R.string.network_error, view);
    }

    // The page list is emitted entry by entry so each one can be mapped to a view object.
    private static <T> Iterable<T> asLoadMoreIterable(List<T> list) {
        return list;
    }

    /**
     * Returns the list object itself, typed as Iterable, for the refresh chain in the same way as
     * asLoadMoreIterable.
     */
    private static <T> Iterable<T> asRefreshIterable(List<T> list) {
        return list;
    }

    private static <T> Iterable<T> asFirstPageIterable(List<T> list) {
        return list;
    }

}
