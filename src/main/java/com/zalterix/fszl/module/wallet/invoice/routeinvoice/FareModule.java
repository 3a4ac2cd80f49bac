/*
 * Holds the View2 passed at construction and hands out that same instance as the presenter's view;
 * a null view makes the view factory throw when it is asked for one.
 */
package com.zalterix.fszl.module.wallet.invoice.routeinvoice;

import dagger.Module;
import dagger.Provides;

@Module
public class FareModule {

    private RouteInvoiceContract.View2 view;

    public FareModule(RouteInvoiceContract.View2 view) {
        this.view = view;
    }

    @Provides
    RouteInvoiceContract.View2 provideView() {
        return view;
    }
}
