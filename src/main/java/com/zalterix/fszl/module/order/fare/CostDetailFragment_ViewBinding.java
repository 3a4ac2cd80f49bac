/*
 * Connects the inflated cost detail layout to the fragment: the constructor looks up each required
 * view by id, assigns it to the matching fragment field, and wires the price rules and pay views
 * to onViewClicked through debouncing click listeners. unbind reverses this by nulling every
 * field, removing both listeners and dropping the target, so each binding can be undone only once.
 */
package com.zalterix.fszl.module.order.fare;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.widget.HeadView;

public class CostDetailFragment_ViewBinding<T extends CostDetailFragment>
    implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener it was given.
   */
  private View priceRulesView;

  private View payView;

  public CostDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;
    View view;
    // Each required lookup throws, naming the field, when the id is missing from the layout or the
    // view has another type.
    target.headView = Utils.findRequiredViewAsType(source,
      R.id.head_view, "field 'headView'", HeadView.class);
    target.tvNeedPayFare = Utils.findRequiredViewAsType(source,
      R.id.tv_need_pay_fare, "field 'tvNeedPayFare'", TextView.class);
    target.rvFare = Utils.findRequiredViewAsType(source,
      R.id.rv_fare, "field 'rvFare'", RecyclerView.class);
    target.rvDiscount = Utils.findRequiredViewAsType(source,
      R.id.rv_discount, "field 'rvDiscount'", RecyclerView.class);
    // Found as a plain View first so one reference serves both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source,
      R.id.tv_price_rules, "field 'tvPriceRules' and method 'onViewClicked'");
    target.tvPriceRules = Utils.castView(view,
      R.id.tv_price_rules, "field 'tvPriceRules'", TextView.class);
    priceRulesView = view;
    // The debouncing listener drops clicks that arrive in quick succession and forwards the rest
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalanceTip = Utils.findRequiredViewAsType(source,
      R.id.tv_balance_tip, "field 'tvBalanceTip'", TextView.class);
    view = Utils.findRequiredView(source,
      R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view,
      R.id.tv_pay, "field 'tvPay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActualFare = Utils.findRequiredViewAsType(source,
      R.id.tv_actual_fare, "field 'tvActualFare'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source,
      R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.llActualFare = Utils.findRequiredViewAsType(source,
      R.id.ll_actual_fare, "field 'llActualFare'", LinearLayout.class);
    target.vTopSpace = Utils.findRequiredView(source,
      R.id.v_top_space, "field 'vTopSpace'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headView = null;
    target.tvNeedPayFare = null;
    target.rvFare = null;
    target.rvDiscount = null;
    target.tvPriceRules = null;
    target.tvBalanceTip = null;
    target.tvPay = null;
    target.tvActualFare = null;
    target.tvPayment = null;
    target.llActualFare = null;
    target.vTopSpace = null;

    priceRulesView.setOnClickListener(null);
    priceRulesView = null;
    payView.setOnClickListener(null);
    payView = null;

    this.target = null;
  }
}
