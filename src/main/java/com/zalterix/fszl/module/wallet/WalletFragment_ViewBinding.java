/*
 * Binds WalletFragment's view fields to views in an inflated layout and wires up click handling,
 * then undoes both in unbind. The constructor looks up each id, checks its type and stores the
 * view on the target. For the five clickable views it also installs a listener that forwards to
 * onViewClicked and keeps the view so unbind can detach that listener. unbind clears every field
 * and listener and may run only once.
 */
package com.zalterix.fszl.module.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.widget.HeadView;

public class WalletFragment_ViewBinding<T extends WalletFragment> implements Unbinder {
  protected T target;

  private View rechargeView;
  private View invoiceView;
  private View depositView;
  private View couponView;
  private View insuranceView;

  public WalletFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Reused for each clickable view so the same object can be cast, stored in its field and given
    // a listener.
    View view;
    // A missing id, or a view of another type, throws at once with the field named. A layout
    // change that drops or retypes an id therefore fails here rather than later.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvSeeDetail = Utils.findRequiredViewAsType(source, R.id.tv_see_detail, "field 'tvSeeDetail'", TextView.class);
    target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    rechargeView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        }
    });
    target.rechargeLayout = Utils.findRequiredViewAsType(source, R.id.recharge_layout, "field 'rechargeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_invoice, "field 'llInvoice' and method 'onViewClicked'");
    // llInvoice is declared as a plain View, so no cast is needed here.
    target.llInvoice = view;
    invoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        }
    });
    target.tvDepositState = Utils.findRequiredViewAsType(source, R.id.tv_deposit_state, "field 'tvDepositState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_deposit, "field 'llDeposit' and method 'onViewClicked'");
    target.llDeposit = Utils.castView(view, R.id.ll_deposit, "field 'llDeposit'", LinearLayout.class);
    depositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
    target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        }
    });
    view = Utils.findRequiredView(source, R.id.ll_insurance, "field 'llInsurance' and method 'onViewClicked'");
    // ll_insurance must be a TextView in the layout, or this cast throws.
    target.llInsurance = Utils.castView(view, R.id.ll_insurance, "field 'llInsurance'", TextView.class);
    insuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        }
    });
    target.tvRechargeMoney = Utils.findRequiredViewAsType(source, R.id.tv_recharge_money, "field 'tvRechargeMoney'", TextView.class);
    target.tvGiftAmount = Utils.findRequiredViewAsType(source, R.id.tv_gift_amount, "field 'tvGiftAmount'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBalance = null;
    target.tvSeeDetail = null;
    target.tvCouponCount = null;
    target.tvRecharge = null;
    target.rechargeLayout = null;
    target.llInvoice = null;
    target.tvDepositState = null;
    target.llDeposit = null;
    target.llCoupon = null;
    target.llInsurance = null;
    target.tvRechargeMoney = null;
    target.tvGiftAmount = null;
    target.headView = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the fragment after unbinding.
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    invoiceView.setOnClickListener(null);
    invoiceView = null;
    depositView.setOnClickListener(null);
    depositView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    insuranceView.setOnClickListener(null);
    insuranceView = null;

    // Clearing target is what makes a later unbind fail the check above.
    this.target = null;
  }
}
