/*
 * Binds MainActivity's nine header, drawer and container views by id and routes clicks on four of
 * them to onViewClicked. The constructor looks up each required view and fails with
 * IllegalStateException when an id is missing or the view has the wrong type. unbind nulls the
 * fields and removes the click listeners. The four clickable views are also kept in their own
 * fields, because unbind still needs them after the target's fields are cleared.
 */
package com.zalterix.fszl.module.home;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View viewImgHeadLeft;

  private View viewTxHeadTitle;

  private View viewTvHomeCity;

  private View viewImgHeadRight;

  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each clickable lookup; the description names both the field and the
    // method, so a missing view reports what needed it.
    View view;
    target.mDlMain = Utils.findRequiredViewAsType(source, R.id.dl_main, "field 'mDlMain'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgHeadLeft' and method 'onViewClicked'");
    target.imgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    viewImgHeadLeft = view;
    // DebouncingOnClickListener ignores further clicks, on any debounced view, until its pending
    // re-enable runs on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_head_title, "field 'txHeadTitle' and method 'onViewClicked'");
    target.txHeadTitle = Utils.castView(view, R.id.tx_head_title, "field 'txHeadTitle'", TextView.class);
    viewTxHeadTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_city, "field 'tvHomeCity' and method 'onViewClicked'");
    target.tvHomeCity = Utils.castView(view, R.id.tv_home_city, "field 'tvHomeCity'", TextView.class);
    viewTvHomeCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tvOrderState has no click handler, so only the field is set.
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_head_right, "field 'imgHeadRight' and method 'onViewClicked'");
    target.imgHeadRight = Utils.castView(view, R.id.img_head_right, "field 'imgHeadRight'", ImageView.class);
    viewImgHeadRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.flMapContainer = Utils.findRequiredViewAsType(source, R.id.fl_map_container, "field 'flMapContainer'", FrameLayout.class);
    target.flHomeCarContainer = Utils.findRequiredViewAsType(source, R.id.fl_home_car_container, "field 'flHomeCarContainer'", FrameLayout.class);
    target.rlHeaderView = Utils.findRequiredViewAsType(source, R.id.rl_header_view, "field 'rlHeaderView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws IllegalStateException.
    this.target = null;

    target.mDlMain = null;
    target.imgHeadLeft = null;
    target.txHeadTitle = null;
    target.tvHomeCity = null;
    target.tvOrderState = null;
    target.imgHeadRight = null;
    target.flMapContainer = null;
    target.flHomeCarContainer = null;
    target.rlHeaderView = null;

    // Listeners are removed through the saved views, which stay reachable here even though the
    // target's fields were just set to null.
    viewImgHeadLeft.setOnClickListener(null);
    viewImgHeadLeft = null;
    viewTxHeadTitle.setOnClickListener(null);
    viewTxHeadTitle = null;
    viewTvHomeCity.setOnClickListener(null);
    viewTvHomeCity = null;
    viewImgHeadRight.setOnClickListener(null);
    viewImgHeadRight = null;
  }
}
