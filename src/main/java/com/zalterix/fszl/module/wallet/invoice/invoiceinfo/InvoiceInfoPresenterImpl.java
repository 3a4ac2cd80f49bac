/*
 * Drives the invoice-info screen. submit sends the parameter map through
 * DataRepository.submitInvoice, and a non-empty id from that call triggers loadInvoice, whose
 * InvoiceEntity goes to the view. Both requests run with RxSchedulers.applySchedulers and are
 * added to the inherited subscriptions. Each sets the view's loading state around the call and
 * reports failures through handleError with the network_error string.
 */
package com.zalterix.fszl.module.wallet.invoice.invoiceinfo;

import anda.travel.utils.RxSchedulers;

import android.text.TextUtils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.entity_old.InvoiceEntity;
import com.zalterix.fszl.data.repository2.DataRepository;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 发票信息
 */
public class InvoiceInfoPresenterImpl extends BasePresenter
        implements InvoiceInfoContract.Presenter {

    private InvoiceInfoContract.View2 view;
    private final DataRepository dataManager;

    @Inject
    public InvoiceInfoPresenterImpl(InvoiceInfoContract.View2 view,
                                    DataRepository dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

    @Override
    public void onStart2() {

    }

    /**
     * super.onStop runs first, and then the view's loading indicator is switched off.
     */
    @Override
    public void onStop() {
        super.onStop();
        view.setLoadingVisible(false);
    }

    @Override
    public void submit(HashMap<String, Object> param) {
        // Adding the subscription to the inherited subscriptions set ties the request to the
        // presenter's subscription handling.
        subscriptions.add(dataManager.submitInvoice(param)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(() -> {
                    showLoading();
                })
                .doAfterTerminate(() -> {
                    hideLoading();
                })
                .subscribe(id -> {
                    handleInvoiceId(id);
                }, throwable -> {
                    handleSubmitError(throwable);
                }));
    }

    private void showLoading() {
        view.setLoadingVisible(true);
    }

    private void hideLoading() {
        view.onStart2();
    }

    // An empty id means there is no invoice to show; otherwise load it.
    private void handleInvoiceId(String id) {
        // TextUtils.isEmpty is true for both a null and a zero-length id. Either one leads to
        // showEmpty with no second request, while a non-empty id starts loadInvoice with that id.
        if (TextUtils.isEmpty(id)) {
            view.showEmpty();
        } else {
            loadInvoice(id);
        }
    }

    private void handleSubmitError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    /**
     * Public, so it can also be called directly with a known id. It follows the same pattern as
     * submit, but uses getInvoiceInfo and passes the result to the view.
     */
    public void loadInvoice(String id) {
        subscriptions.add(dataManager.getInvoiceInfo(id)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(() -> {
                    showLoadingForLoad();
                })
                .doAfterTerminate(() -> {
                    hideLoadingForLoad();
                })
                .subscribe(invoice -> {
                    showInvoice(invoice);
                }, throwable -> {
                    showLoadError(throwable);
                }));
    }

    private void showLoadingForLoad() {
        view.setLoadingVisible(true);
    }

    private void hideLoadingForLoad() {
        view.onStart2();
    }

    private void showInvoice(InvoiceEntity invoice) {
        view.showInvoice(invoice);
    }

    private void showLoadError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }
}
