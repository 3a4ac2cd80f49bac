/*
 * Pairs the route-invoice presenter and view: the presenter exposes refresh and loadMore for the
 * list, and the view receives either a replacement list through showData or an extra page through
 * appendData.
 */
package com.zalterix.fszl.module.wallet.invoice.routeinvoice;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.data.entity.OrderInvoiceEntity;

import java.util.ArrayList;

public interface RouteInvoiceContract{

    interface Presenter extends Lifecycle{
        void refresh();
        void loadMore();
    }

    interface View2 extends LoadingView<RouteInvoiceContract.Presenter> {
        void showData(ArrayList<OrderInvoiceEntity> data);
        void appendData(ArrayList<OrderInvoiceEntity> data);
    }
}
