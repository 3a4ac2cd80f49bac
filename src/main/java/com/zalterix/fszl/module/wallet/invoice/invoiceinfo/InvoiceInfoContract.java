/*
 * Pairs the invoice-info presenter, which submits a parameter map, with a view that can show
 * loading, an empty state or one InvoiceEntity.
 */
package com.zalterix.fszl.module.wallet.invoice.invoiceinfo;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.data.entity_old.InvoiceEntity;

import java.util.HashMap;

/**
 * 发票信息
 */
public interface InvoiceInfoContract {

    interface Presenter extends Lifecycle {

        void submit(HashMap<String, Object> param);
    }

    interface View2 extends LoadingView<Presenter> {

        void showEmpty();

        void showInvoice(InvoiceEntity invoiceEntity);
    }
}
