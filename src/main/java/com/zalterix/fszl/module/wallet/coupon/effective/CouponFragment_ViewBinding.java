/*
 * Binds the coupon fragment's views by id from the inflated root and routes clicks on the
 * activity-center text to the fragment's onClick, and unbind reverses both. Every lookup uses the
 * required form, so a layout missing one of these ids fails during binding instead of leaving a
 * null field.
 */
package com.zalterix.fszl.module.wallet.coupon.effective;

import anda.travel.view.refreshview.ExRefreshView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.widget.HeadView;

public class CouponFragment_ViewBinding<T extends CouponFragment> implements Unbinder {
  protected T target;

  private View activityCenterView;

  public CouponFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", ExRefreshView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_to_activity_center, "field 'tvToActivityCenter' and method 'onClick'");
    target.tvToActivityCenter = Utils.castView(view, R.id.tv_to_activity_center, "field 'tvToActivityCenter'", TextView.class);
    activityCenterView = view;
    // DebouncingOnClickListener drops repeated taps that arrive before the first one has been
    // handled, so a quick double tap opens the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRefreshView = null;
    target.tvToActivityCenter = null;
    target.llEmpty = null;
    target.headView = null;

    // The listener is cleared as well as the field, so the view no longer holds a path back to the
    // fragment.
    activityCenterView.setOnClickListener(null);
    activityCenterView = null;

    this.target = null;
  }
}
