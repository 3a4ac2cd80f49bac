/*
 * Connects OrderMapFragment's view fields and click handler to the views under a given root. Four
 * views are looked up by id and cast into the fragment's fields. Six views get debounced listeners
 * that all forward to onViewClicked. The clickable views are kept in private fields so unbind can
 * detach their listeners. unbind then nulls everything, and a second call throws.
 */
package com.zalterix.fszl.module.order.ordermap;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class OrderMapFragment_ViewBinding<T extends OrderMapFragment> implements Unbinder {
  protected T target;

  private View icSearchView;

  private View icNavigationView;

  private View orderTopView;

  private View exceptionView;

  private View serverView;

  private View locationView;

  public OrderMapFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View temp;
    // Each required lookup throws when the id is missing from the layout, and the description
    // string is used in that error. The layout must contain every id bound here.
    target.tvNetworkName = Utils.findRequiredViewAsType(source, R.id.tv_network_name, "field 'tvNetworkName'", TextView.class);
    target.tvNetworkDistance = Utils.findRequiredViewAsType(source, R.id.tv_network_distance, "field 'tvNetworkDistance'", TextView.class);
    temp = Utils.findRequiredView(source, R.id.ic_search, "field 'icSearch' and method 'onViewClicked'");
    target.icSearch = Utils.castView(temp, R.id.ic_search, "field 'icSearch'", ImageView.class);
    // icSearch is both a fragment field and a click source, so the same view is stored twice: in
    // the fragment and in icSearchView for unbinding.
    icSearchView = temp;
    // The debouncing listener filters rapid repeat clicks before onViewClicked, which applies its
    // own isFastClick check as well.
    temp.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    temp = Utils.findRequiredView(source, R.id.ic_navigation, "field 'icNavigation' and method 'onViewClicked'");
    target.icNavigation = Utils.castView(temp, R.id.ic_navigation, "field 'icNavigation'", ImageView.class);
    icNavigationView = temp;
    temp.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_order_top, iv_exception, iv_server and iv_location only take clicks. No fragment field is
    // set for them.
    temp = Utils.findRequiredView(source, R.id.ll_order_top, "method 'onViewClicked'");
    orderTopView = temp;
    temp.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    temp = Utils.findRequiredView(source, R.id.iv_exception, "method 'onViewClicked'");
    exceptionView = temp;
    temp.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    temp = Utils.findRequiredView(source, R.id.iv_server, "method 'onViewClicked'");
    serverView = temp;
    temp.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    temp = Utils.findRequiredView(source, R.id.iv_location, "method 'onViewClicked'");
    locationView = temp;
    temp.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeated call throws instead of touching
    // views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNetworkName = null;
    target.tvNetworkDistance = null;
    target.icSearch = null;
    target.icNavigation = null;

    // Listeners are removed from the views as well as dropping the references, so later clicks no
    // longer reach the fragment.
    icSearchView.setOnClickListener(null);
    icSearchView = null;
    icNavigationView.setOnClickListener(null);
    icNavigationView = null;
    orderTopView.setOnClickListener(null);
    orderTopView = null;
    exceptionView.setOnClickListener(null);
    exceptionView = null;
    serverView.setOnClickListener(null);
    serverView = null;
    locationView.setOnClickListener(null);
    locationView = null;

    // Clearing target last is what arms the repeated-call check above.
    this.target = null;
  }
}
