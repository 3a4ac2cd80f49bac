/*
 * Loads the passenger's invoiceable orders page by page and pushes them to the view. loadData and
 * refresh fetch page one and replace the list; loadMore fetches the stored page and appends it,
 * advancing the counter only when a page arrives. Both streams go through
 * RxSchedulers.applySchedulers and are added to the base class's subscriptions.
 */
package com.zalterix.fszl.module.wallet.invoice.routeinvoice;

import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.entity.OrderInvoiceEntity;
import com.zalterix.fszl.data.repository2.DataRepository;

import java.util.ArrayList;

import javax.inject.Inject;

public class RouteInvoicePresenter extends BasePresenter implements RouteInvoiceContract.Presenter {

    private RouteInvoiceContract.View2 view;
    private DataRepository repository;
    /**
     * The next page to request. loadData asks for page 1, and onFirstPageLoaded sets it to 2 once
     * that page has arrived, so loadMore continues from there.
     */
    private int page = 1;

    @Inject
    public RouteInvoicePresenter(RouteInvoiceContract.View2 view, DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    public void loadData() {
        // doOnNext runs before the subscriber, so page is already 2 when showData gets the
        // results; on error page stays as it was.
        subscriptions.add(repository
                .getOrderInvoiceList(1)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(this::onStartLoading)
                .doAfterTerminate(this::onFinishLoading)
                .doOnNext(results -> onFirstPageLoaded())
                .subscribe(this::onDataLoaded, this::onLoadError));
    }


    private void onStartLoading() {
        view.setLoadingVisible(false);
    }

    /**
     * doAfterTerminate calls this after either success or error, so the view is notified in both
     * cases.
     */
    private void onFinishLoading() {
        view.onStart2();
    }

    private void onFirstPageLoaded() {
        page = 2;
    }

    private void onDataLoaded(ArrayList<OrderInvoiceEntity> results) {
        view.showData(results);
    }

    /**
     * Errors go to the base handler together with the network error string and the view.
     */
    private void onLoadError(Throwable t) {
        handleError(t, R.string.network_error, view);
    }

    @Override
    public void onStart2() {
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * A refresh is a full reload from page one, which also resets page to 2 on success.
     */
    @Override
    public void refresh() {
        loadData();
    }

    @Override
    public void loadMore() {
        // Example: after loadData page is 2, so the first loadMore requests page 2 and moves page
        // to 3; a failed request leaves it at 2, so a retry asks for the same page.
        subscriptions.add(repository
                .getOrderInvoiceList(page)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(this::onStartRefreshing)
                .doAfterTerminate(this::onFinishRefreshing)
                .doOnNext(results -> nextPage())
                .subscribe(this::onRefreshed, this::onRefreshError));
    }


    private void onStartRefreshing() {
        view.setLoadingVisible(false);
    }

    private void onFinishRefreshing() {
        view.onStart2();
    }

    /**
     * Increments on any delivered page, including an empty one.
     */
    private void nextPage() {
        page++;
    }

    private void onRefreshed(ArrayList<OrderInvoiceEntity> results) {
        view.appendData(results);
    }

    private void onRefreshError(Throwable t) {
        handleError(t, R.string.network_error, view);
    }

}
