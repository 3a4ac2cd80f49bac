/*
 * Connects HistoryInvoiceFragment's three annotated fields to views inside the root passed to
 * ButterKnife.bind in onCreateView, and clears them on unbind. Each lookup throws if the id is
 * missing or the view has another class. After unbind the target is null, and a second call throws
 * IllegalStateException.
 */
package com.zalterix.fszl.module.wallet.invoice.historyinvoice;

import anda.travel.view.refreshview.ExRefreshView;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.widget.HeadView;

public class HistoryInvoiceFragment_ViewBinding<T extends HistoryInvoiceFragment> implements Unbinder {
  protected T target;

  public HistoryInvoiceFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", ExRefreshView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshView = null;
    target.llEmpty = null;
    target.headView = null;

    this.target = null;
  }
}
