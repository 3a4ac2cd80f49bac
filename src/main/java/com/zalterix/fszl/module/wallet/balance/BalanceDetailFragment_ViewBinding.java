/*
 * Looks up refresh_view and ll_empty in the inflated view and writes them into the fragment's
 * fields. unbind clears them so the fragment stops holding its views.
 */
package com.zalterix.fszl.module.wallet.balance;

import anda.travel.view.refreshview.ExRefreshView;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class BalanceDetailFragment_ViewBinding<T extends BalanceDetailFragment> implements Unbinder {
  protected T target;

  public BalanceDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or of another class, naming the quoted
    // field in the message.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", ExRefreshView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshView = null;
    target.llEmpty = null;

    this.target = null;
  }
}
