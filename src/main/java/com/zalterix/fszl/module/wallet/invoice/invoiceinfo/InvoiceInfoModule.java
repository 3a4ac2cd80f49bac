/*
 * Holds the view passed in at construction and supplies it as the View2 binding for the
 * component's presenter.
 */
package com.zalterix.fszl.module.wallet.invoice.invoiceinfo;

import dagger.Module;
import dagger.Provides;

@Module
public class InvoiceInfoModule {

    private InvoiceInfoContract.View2 view;

    public InvoiceInfoModule(InvoiceInfoContract.View2 view) {
        this.view = view;
    }

    @Provides
    InvoiceInfoContract.View2 provideView() {
        return view;
    }
}
