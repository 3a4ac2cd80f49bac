/*
 * Binds RouteInvoiceFragment's view fields to the views with matching ids under a root view and
 * routes clicks on tv_next to onViewClicked; unbind undoes both.
 */
package com.zalterix.fszl.module.wallet.invoice.routeinvoice;

import anda.travel.view.refreshview.ExRefreshView;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.widget.HeadView;

public class RouteInvoiceFragment_ViewBinding<T extends RouteInvoiceFragment> implements Unbinder {
  protected T target;

  private View viewNext;

  public RouteInvoiceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message, so a layout change fails at bind time rather than later.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", ExRefreshView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
    target.tvTotalInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_invoice_money, "field 'tvTotalInvoiceMoney'", TextView.class);
    // tv_next is looked up once and used for both the field and the click handler; it is kept in
    // viewNext so unbind can detach the listener.
    View view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewNext = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvStatement = Utils.findRequiredViewAsType(source, R.id.tv_statement, "field 'tvStatement'", TextView.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields and the listener drops the references between the fragment and its
    // views.
    target.refreshView = null;
    target.llEmpty = null;
    target.cbSelectAll = null;
    target.tvTotalInvoiceMoney = null;
    target.tvNext = null;
    target.tvStatement = null;
    target.llCount = null;
    target.headView = null;

    viewNext.setOnClickListener(null);
    viewNext = null;

    this.target = null;
  }
}
