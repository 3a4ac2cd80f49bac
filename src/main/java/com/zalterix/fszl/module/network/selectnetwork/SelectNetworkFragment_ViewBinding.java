/*
 * Binds SelectNetworkFragment's view fields to views found under a root view and routes clicks on
 * five of them to onViewClicked. The constructor looks up each view by id and keeps the clickable
 * ones so unbind can detach their listeners. unbind clears every field on the target and the
 * stored views, and can succeed only once.
 */
package com.zalterix.fszl.module.network.selectnetwork;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.widget.HeadView;

public class SelectNetworkFragment_ViewBinding<T extends SelectNetworkFragment> implements Unbinder {
  /**
   * Nulled by unbind; a second unbind finds it null and throws.
   */
  protected T target;

  /**
   * These five are kept only so unbind can remove the click listeners set on them.
   */
  private View ivLocationView;
  private View tvNetworkNameView;
  private View ivCallPhoneView;
  private View tvNavigationView;
  private View ivNavigateView;

  public SelectNetworkFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, so a layout mismatch surfaces at bind time.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
    target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    ivLocationView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a rapid double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_network_name, "field 'tvNetworkName' and method 'onViewClicked'");
    target.tvNetworkName = Utils.castView(view, R.id.tv_network_name, "field 'tvNetworkName'", TextView.class);
    tvNetworkNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get neither a listener nor a stored reference.
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call_phone, "field 'ivCallPhone' and method 'onViewClicked'");
    target.ivCallPhone = Utils.castView(view, R.id.iv_call_phone, "field 'ivCallPhone'", ImageView.class);
    ivCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvWayTime = Utils.findRequiredViewAsType(source, R.id.tv_way_time, "field 'tvWayTime'", TextView.class);
    target.tvCarPlatNum = Utils.findRequiredViewAsType(source, R.id.tv_car_plat_num, "field 'tvCarPlatNum'", TextView.class);
    target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_info, "field 'llCarInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_navigation, "field 'tvNavigation' and method 'onViewClicked'");
    target.tvNavigation = Utils.castView(view, R.id.tv_navigation, "field 'tvNavigation'", TextView.class);
    tvNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_navigate, "field 'ivNavigate' and method 'onViewClicked'");
    target.ivNavigate = Utils.castView(view, R.id.iv_navigate, "field 'ivNavigate'", ImageView.class);
    ivNavigateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNetworkInfo = Utils.findRequiredViewAsType(source, R.id.ll_network_info, "field 'llNetworkInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.headView = null;
    target.ivLocation = null;
    target.tvNetworkName = null;
    target.tvStoreAddress = null;
    target.ivCallPhone = null;
    target.tvDistance = null;
    target.tvWayTime = null;
    target.tvCarPlatNum = null;
    target.llCarInfo = null;
    target.tvNavigation = null;
    target.ivNavigate = null;
    target.llNetworkInfo = null;

    // Removing the listeners stops the views from holding the fragment through their click
    // handlers after unbind.
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
    tvNetworkNameView.setOnClickListener(null);
    tvNetworkNameView = null;
    ivCallPhoneView.setOnClickListener(null);
    ivCallPhoneView = null;
    tvNavigationView.setOnClickListener(null);
    tvNavigationView = null;
    ivNavigateView.setOnClickListener(null);
    ivNavigateView = null;

    this.target = null;
  }
}
