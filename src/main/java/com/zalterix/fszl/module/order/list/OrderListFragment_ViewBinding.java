/*
 * Finds the fragment's three views in the inflated layout and fails if any is missing or has the
 * wrong type. Clicks on the use-car text go to onViewClicked through a debouncing listener. unbind
 * nulls the fields and the listener, and the target check lets it succeed only once.
 */
package com.zalterix.fszl.module.order.list;

import anda.travel.view.refreshview.ExRefreshView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.widget.HeadView;

public class OrderListFragment_ViewBinding<T extends OrderListFragment> implements Unbinder {
  protected T target;

  private View useCarView;

  public OrderListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", ExRefreshView.class);
    // Kept in a field so unbind can detach the click listener after the fragment's own field has
    // been nulled.
    useCarView = Utils.findRequiredView(source, R.id.tv_use_car, "field 'tvUseCar' and method 'onViewClicked'");
    target.tvUseCar = Utils.castView(useCarView, R.id.tv_use_car, "field 'tvUseCar'", TextView.class);
    useCarView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headView = null;
    target.recyclerView = null;
    target.tvUseCar = null;

    useCarView.setOnClickListener(null);
    useCarView = null;

    // Clearing target last is what lets the check at the top of unbind detect a second call.
    this.target = null;
  }
}
