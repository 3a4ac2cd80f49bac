/*
 * Pairs the invoice-history view with its presenter. The presenter reloads or extends the list and
 * asks for one invoice by uuid. The view shows a whole list, appends a page or opens one invoice's
 * detail, and both sides pass invoices as ArrayList of InvoiceEntity.
 */
package com.zalterix.fszl.module.wallet.invoice.historyinvoice;

import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.data.entity_old.InvoiceEntity;

import java.util.ArrayList;

/**
 * 模块契约
 */

public interface HistoryInvoiceContract {

    interface HistoryInvoiceView extends LoadingView<Presenter> {

        /**
         * 展示发票列表
         */
        void showInvoices(ArrayList<InvoiceEntity> invoices);

        /**
         * 加载更多
         */
        void appendInvoices(ArrayList<InvoiceEntity> invoices);

        /**
         * 发票详情
         */
        void showDetail(InvoiceEntity invoice);

    }

    interface Presenter extends Lifecycle {

        /**
         * 加载记录
         */
        void refreshInvoices();

        /**
         * 追加记录
         */
        void loadMoreInvoices();

        /**
         * 获取详情
         */
        void requestDetail(String uuid);

    }
}
