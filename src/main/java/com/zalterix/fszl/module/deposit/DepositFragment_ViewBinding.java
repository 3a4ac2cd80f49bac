/*
 * ButterKnife binding for DepositFragment. It finds each required view in the fragment's root,
 * stores it on the matching field, and sends clicks on the pay and refund buttons to
 * onViewClicked. unbind clears the fields and listeners once and throws IllegalStateException if
 * called again.
 */
package com.zalterix.fszl.module.deposit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.widget.ClipViewPager;
import com.zalterix.fszl.widget.HeadView;

public class DepositFragment_ViewBinding<T extends DepositFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still remove the click listener after the fragment's field is cleared.
   */
  private View confirmPayView;

  private View applyReturnView;

  public DepositFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.vpDeposit = Utils.findRequiredViewAsType(source, R.id.vp_deposit, "field 'vpDeposit'", ClipViewPager.class);
    target.rvCar = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'rvCar'", RecyclerView.class);
    View view;
    // The lookup and the type cast are separate steps so the same view can also receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm_pay, "field 'tvConfirmPay' and method 'onViewClicked'");
    target.tvConfirmPay = Utils.castView(view, R.id.tv_confirm_pay, "field 'tvConfirmPay'", TextView.class);
    confirmPayView = view;
    // ButterKnife's debouncing listener ignores repeat clicks in quick succession, on top of the
    // fragment's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_return, "field 'tvApplyReturn' and method 'onViewClicked'");
    target.tvApplyReturn = Utils.castView(view, R.id.tv_apply_return, "field 'tvApplyReturn'", TextView.class);
    applyReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headView = null;
    target.vpDeposit = null;
    target.rvCar = null;
    target.tvConfirmPay = null;
    target.tvDeposit = null;
    target.tvApplyReturn = null;

    // The listeners are removed so the views no longer hold the fragment through the binding.
    confirmPayView.setOnClickListener(null);
    confirmPayView = null;
    applyReturnView.setOnClickListener(null);
    applyReturnView = null;

    this.target = null;
  }
}
