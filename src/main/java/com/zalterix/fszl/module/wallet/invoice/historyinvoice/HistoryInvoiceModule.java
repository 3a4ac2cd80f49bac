/*
 * Hands the fragment given at construction to the injector as the HistoryInvoiceView that the
 * presenter is built with.
 */
package com.zalterix.fszl.module.wallet.invoice.historyinvoice;

import dagger.Module;
import dagger.Provides;

/**
 * 模块实现
 */
@Module
public class HistoryInvoiceModule {

    private HistoryInvoiceContract.HistoryInvoiceView view;

    public HistoryInvoiceModule(HistoryInvoiceContract.HistoryInvoiceView view) { this.view = view; }

    @Provides
    HistoryInvoiceContract.HistoryInvoiceView provideView() {
        return view;
    }

}
