/*
 * Finds the refresh view and the empty-state layout by id in the fragment's inflated view, assigns
 * them to the fragment, and sets both back to null on unbind; a missing or mistyped view throws
 * when binding.
 */
package com.zalterix.fszl.module.deposit.detail;

import anda.travel.view.refreshview.ExRefreshView;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class DepositDetailFragment_ViewBinding<T extends DepositDetailFragment> implements Unbinder {
  protected T target;

  public DepositDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", ExRefreshView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshView = null;
    target.llEmpty = null;

    this.target = null;
  }
}
