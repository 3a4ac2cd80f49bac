/*
 * Binds SelectCouponFragment.mRefreshView to the refresh_view child of the source view and fails
 * if that view is missing or has the wrong type. unbind clears the field, and a second unbind
 * throws IllegalStateException.
 */
package com.zalterix.fszl.module.order.selectcoupon;

import anda.travel.view.refreshview.ExRefreshView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class SelectCouponFragment_ViewBinding<T extends SelectCouponFragment> implements Unbinder {
  protected T target;

  public SelectCouponFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", ExRefreshView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRefreshView = null;

    this.target = null;
  }
}
