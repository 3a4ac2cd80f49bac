/*
 * Connects a RefundFragment's view fields to the inflated layout and routes clicks on two views to
 * onViewClicked. The constructor looks up each id under source and casts it to the field's type,
 * failing when a view is absent or of another type. unbind reverses all of this and may run only
 * once.
 */
package com.zalterix.fszl.module.deposit.refund;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class RefundFragment_ViewBinding<T extends RefundFragment> implements Unbinder {
  /**
   * Held until unbind so the fields can be cleared; null afterwards marks the binding as released.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the fl_hand_refund_type view.
   */
  private View view2131362051;

  /**
   * Kept for the same reason for the tv_commit view.
   */
  private View view2131362523;

  public RefundFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted field names only label the error raised when an id is absent or holds another
    // view type.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvRefundWay = Utils.findRequiredViewAsType(source, R.id.tv_refund_way, "field 'tvRefundWay'", TextView.class);
    target.tvPaymentWay = Utils.findRequiredViewAsType(source, R.id.tv_payment_way, "field 'tvPaymentWay'", TextView.class);
    target.flPaymentType = Utils.findRequiredViewAsType(source, R.id.fl_payment_type, "field 'flPaymentType'", FrameLayout.class);
    target.tvPaymentAccount = Utils.findRequiredViewAsType(source, R.id.tv_payment_account, "field 'tvPaymentAccount'", TextView.class);
    target.flPaymentAccount = Utils.findRequiredViewAsType(source, R.id.fl_payment_account, "field 'flPaymentAccount'", FrameLayout.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvApplyStatus = Utils.findRequiredViewAsType(source, R.id.tv_apply_status, "field 'tvApplyStatus'", TextView.class);
    target.tvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'tvRefuseReason'", TextView.class);
    target.flRefuseReason = Utils.findRequiredViewAsType(source, R.id.fl_refuse_reason, "field 'flRefuseReason'", FrameLayout.class);
    target.tvRefundTips = Utils.findRequiredViewAsType(source, R.id.tv_refund_tips, "field 'tvRefundTips'", TextView.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.tvHandRefundTip = Utils.findRequiredViewAsType(source, R.id.tv_hand_refund_tip, "field 'tvHandRefundTip'", TextView.class);
    target.tvHandRefundType = Utils.findRequiredViewAsType(source, R.id.tv_hand_refund_type, "field 'tvHandRefundType'", TextView.class);
    // Clickable views are found as plain Views first, so one reference receives both the field
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.fl_hand_refund_type, "field 'flHandRefundType' and method 'onViewClicked'");
    target.flHandRefundType = Utils.castView(view, R.id.fl_hand_refund_type, "field 'flHandRefundType'", FrameLayout.class);
    view2131362051 = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after a handled one, so a
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.llHandRefund = Utils.findRequiredViewAsType(source, R.id.ll_hand_refund, "field 'llHandRefund'", LinearLayout.class);
    // Same pattern for the commit button, whose clicks open the confirmation dialogs.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131362523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flApplyTime = Utils.findRequiredViewAsType(source, R.id.fl_apply_time, "field 'flApplyTime'", FrameLayout.class);
    target.flApplyStatus = Utils.findRequiredViewAsType(source, R.id.fl_apply_status, "field 'flApplyStatus'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field stops the fragment from keeping the destroyed view tree alive.
    target.tvMoney = null;
    target.tvRefundWay = null;
    target.tvPaymentWay = null;
    target.flPaymentType = null;
    target.tvPaymentAccount = null;
    target.flPaymentAccount = null;
    target.tvApplyTime = null;
    target.tvApplyStatus = null;
    target.tvRefuseReason = null;
    target.flRefuseReason = null;
    target.tvRefundTips = null;
    target.llTips = null;
    target.tvHandRefundTip = null;
    target.tvHandRefundType = null;
    target.flHandRefundType = null;
    target.etAccount = null;
    target.llHandRefund = null;
    target.tvCommit = null;
    target.flApplyTime = null;
    target.flApplyStatus = null;

    // Listeners are removed from the views as well, since each anonymous listener holds target.
    view2131362051.setOnClickListener(null);
    view2131362051 = null;
    view2131362523.setOnClickListener(null);
    view2131362523 = null;

    this.target = null;
  }
}
