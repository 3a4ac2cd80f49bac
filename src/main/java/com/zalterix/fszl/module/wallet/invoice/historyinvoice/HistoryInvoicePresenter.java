/*
 * Loads invoice history and invoice detail from DataRepository and pushes the results into the
 * view. Every request follows the same chain: applySchedulers, a view call on subscribe,
 * view.onStart2 after termination on success or error, then a success handler or handleError with
 * the network_error message, with the subscription added to the inherited subscriptions. The page
 * field links the calls: a first-page load from onStart2 or refreshInvoices sets it to 2, and each
 * successful loadMoreInvoices advances it, so loads after a refresh continue from page 2.
 */
package com.zalterix.fszl.module.wallet.invoice.historyinvoice;

import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.entity_old.InvoiceEntity;
import com.zalterix.fszl.data.repository2.DataRepository;

import java.util.ArrayList;

import javax.inject.Inject;

public class HistoryInvoicePresenter extends BasePresenter implements HistoryInvoiceContract.Presenter {


    /**
     * Starts at 1, so a loadMoreInvoices call before any first-page load requests page 1.
     */
    private int page = 1;
    private HistoryInvoiceContract.HistoryInvoiceView view;
    private final DataRepository repository;

    @Inject
    public HistoryInvoicePresenter(HistoryInvoiceContract.HistoryInvoiceView view, DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }


    @Override
    public void onStart2() {
        // Always requests page 1, not the stored page, so reopening the screen restarts the list
        // from the top.
        subscriptions.add(repository.getInvoiceHistory(1)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(this :: beginRefresh)
                .doAfterTerminate(this :: endRefresh)
                .doOnNext(invoices -> markFirstPageLoaded())
                .subscribe(this :: showInvoices, this :: showRefreshError));
    }

    private void beginRefresh() {
        view.setLoadingVisible(false);
    }

    private void endRefresh() {
        view.onStart2();
    }

    /**
     * Reached through doOnNext, so it runs only when page 1 arrives and before showInvoices; a
     * failed request leaves page unchanged.
     */
    private void markFirstPageLoaded() {
        // Set to 2 rather than incremented, because the page just loaded is always page 1.
        page = 2;
    }

    /**
     * Uses view.showInvoices, while the load-more path uses view.appendInvoices.
     */
    private void showInvoices(ArrayList<InvoiceEntity> invoices) {
        view.showInvoices(invoices);
    }

    private void showRefreshError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void refreshInvoices() {
        // Same request as onStart2, reached through the contract's refresh entry; it also resets
        // page so later load-more calls start at 2.
        subscriptions.add(repository.getInvoiceHistory(1)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(this :: beginLoadMore)
                .doAfterTerminate(this :: endLoadMore)
                .doOnNext(invoices -> markSecondPageLoaded())
                .subscribe(this :: showMoreInvoices, this :: showLoadMoreError));
    }

    private void beginLoadMore() {
        view.setLoadingVisible(false);
    }

    private void endLoadMore() {
        view.onStart2();
    }

    private void markSecondPageLoaded() {
        page = 2;
    }

    private void showMoreInvoices(ArrayList<InvoiceEntity> invoices) {
        view.showInvoices(invoices);
    }

    private void showLoadMoreError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void loadMoreInvoices() {
        // Requests the current page, then on success incrementPage moves it on, for example from 2 to 3, so
        // repeated calls walk through the pages in order.
        subscriptions.add(repository.getInvoiceHistory(page)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(this :: beginPageLoad)
                .doAfterTerminate(this :: endPageLoad)
                .doOnNext(invoices -> incrementPage())
                .subscribe(this :: appendInvoices, this :: showNextPageError));
    }

    private void beginPageLoad() {
        view.setLoadingVisible(false);
    }

    private void endPageLoad() {
        view.onStart2();
    }

    /**
     * Runs before appendInvoices in the same emission, so page already points past the data being
     * shown.
     */
    private void incrementPage() {
        page++;
    }

    private void appendInvoices(ArrayList<InvoiceEntity> invoices) {
        view.appendInvoices(invoices);
    }

    private void showNextPageError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void requestDetail(String id) {
        // Detail lookup by id; it neither reads nor changes page.
        subscriptions.add(repository.getInvoiceDetail(id)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(this :: beginDetailLoad)
                .doAfterTerminate(this :: endDetailLoad)
                .subscribe(this :: showDetail, this :: showDetailError));
    }

    private void beginDetailLoad() {
        view.setLoadingVisible(false);
    }

    private void endDetailLoad() {
        view.onStart2();
    }

    private void showDetail(InvoiceEntity invoice) {
        view.showDetail(invoice);
    }

    private void showDetailError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }
}
