/*
 * Binds the fragment's views by id and wires three clickable views to onViewClicked, then clears
 * all of it on unbind. The constructor looks up each view in the source and fails if an id is
 * missing or has the wrong type. It keeps the clickable views so unbind can detach their
 * listeners. unbind works once; a second call throws IllegalStateException.
 */
package com.zalterix.fszl.module.order.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class HomeOrderFragment_ViewBinding<T extends HomeOrderFragment> implements Unbinder {
  /**
   * Cleared by unbind. A null target marks the bindings as gone.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the cancel view. The two fields below
   * play the same role for their views.
   */
  private View cancelOrderView;

  private View orderDetailView;

  private View orderButtonView;

  public HomeOrderFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvHomeOrderTopTips = Utils.findRequiredViewAsType(source, R.id.tv_home_order_top_tips, "field 'tvHomeOrderTopTips'", TextView.class);
    // findRequiredView followed by castView keeps the raw View for the listener while also setting
    // the typed field.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onViewClicked'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    cancelOrderView = view;
    // Debounced listener: taps that follow too quickly after one another are dropped before
    // onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHomeOrderTop = Utils.findRequiredViewAsType(source, R.id.ll_home_order_top, "field 'llHomeOrderTop'", LinearLayout.class);
    target.tvCarDescription = Utils.findRequiredViewAsType(source, R.id.tv_car_description, "field 'tvCarDescription'", TextView.class);
    target.tvOrderFee = Utils.findRequiredViewAsType(source, R.id.tv_order_fee, "field 'tvOrderFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_detail, "field 'tvOrderDetail' and method 'onViewClicked'");
    target.tvOrderDetail = Utils.castView(view, R.id.tv_order_detail, "field 'tvOrderDetail'", TextView.class);
    orderDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCarBtn = Utils.findRequiredViewAsType(source, R.id.rv_car_btn, "field 'rvCarBtn'", RecyclerView.class);
    target.rvOrderBtn = Utils.findRequiredViewAsType(source, R.id.rv_order_btn, "field 'rvOrderBtn'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_btn, "field 'tvOrderBtn' and method 'onViewClicked'");
    target.tvOrderBtn = Utils.castView(view, R.id.tv_order_btn, "field 'tvOrderBtn'", TextView.class);
    orderButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderTip = Utils.findRequiredViewAsType(source, R.id.tv_order_tip, "field 'tvOrderTip'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because target was cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHomeOrderTopTips = null;
    target.tvCancelOrder = null;
    target.llHomeOrderTop = null;
    target.tvCarDescription = null;
    target.tvOrderFee = null;
    target.tvOrderDetail = null;
    target.rvCarBtn = null;
    target.rvOrderBtn = null;
    target.tvOrderBtn = null;
    target.tvOrderTip = null;

    // Listeners are detached so the views no longer reach the target through their click
    // callbacks.
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    orderDetailView.setOnClickListener(null);
    orderDetailView = null;
    orderButtonView.setOnClickListener(null);
    orderButtonView = null;

    this.target = null;
  }
}
