/*
 * Binds the three views of InvalidCouponFragment by id when constructed and clears them on unbind.
 * Construction fails if any id is missing or has the wrong view type. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.zalterix.fszl.module.wallet.coupon.invalid;

import anda.travel.view.refreshview.ExRefreshView;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.widget.HeadView;

public class InvalidCouponFragment_ViewBinding<T extends InvalidCouponFragment> implements Unbinder {
  protected T target;

  public InvalidCouponFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", ExRefreshView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRefreshView = null;
    target.llEmpty = null;
    target.headView = null;

    // Clearing target marks this binding as spent, so a later unbind fails.
    this.target = null;
  }
}
