/*
 * Connects the inflated car-key layout to CarKeyFragment: the constructor looks up every bound id,
 * stores five image views and two text views into the fragment's fields, and routes clicks from
 * six views to onViewClicked. It keeps its own references to the clicked views so that unbind can
 * detach their listeners and clear the fragment's fields when the view is destroyed.
 */
package com.zalterix.fszl.module.order.carkey;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class CarKeyFragment_ViewBinding<T extends CarKeyFragment> implements Unbinder {
  protected T target;

  /**
   * References to each clickable view, held only so that unbind can remove its listener.
   */
  private View viewBack;

  private View viewCarSearch;

  private View viewLocked;

  private View viewFlicker;

  private View viewWhistle;

  private View viewReturnCar;

  public CarKeyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // from the layout or has the wrong type.
    target.mIvCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'mIvCar'", ImageView.class);
    target.mIvHorn = Utils.findRequiredViewAsType(source, R.id.iv_horn, "field 'mIvHorn'", ImageView.class);
    target.mIvLight = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'mIvLight'", ImageView.class);
    target.mIvLockLeft = Utils.findRequiredViewAsType(source, R.id.iv_lock_left, "field 'mIvLockLeft'", ImageView.class);
    target.mIvLockRight = Utils.findRequiredViewAsType(source, R.id.iv_lock_right, "field 'mIvLockRight'", ImageView.class);
    // tv_return_car and tv_locked are both stored as fields and clickable, so one lookup serves
    // both and castView checks the type.
    view = Utils.findRequiredView(source, R.id.tv_return_car, "field 'mTvReturnCar' and method 'onViewClicked'");
    target.mTvReturnCar = Utils.castView(view, R.id.tv_return_car, "field 'mTvReturnCar'", TextView.class);
    viewReturnCar = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main
    // thread; the fragment's isFastClick then filters further.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_locked, "field 'mTvLocked' and method 'onViewClicked'");
    target.mTvLocked = Utils.castView(view, R.id.tv_locked, "field 'mTvLocked'", TextView.class);
    viewLocked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The other four views are click-only and never stored in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_car_search, "method 'onViewClicked'");
    viewCarSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_flicker, "method 'onViewClicked'");
    viewFlicker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_whistle, "method 'onViewClicked'");
    viewWhistle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewBack = view;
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
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvCar = null;
    target.mIvHorn = null;
    target.mIvLight = null;
    target.mIvLockLeft = null;
    target.mIvLockRight = null;
    target.mTvReturnCar = null;
    target.mTvLocked = null;

    // Listeners are removed so the detached views stop holding the fragment through the anonymous
    // click handlers.
    viewReturnCar.setOnClickListener(null);
    viewReturnCar = null;
    viewLocked.setOnClickListener(null);
    viewLocked = null;
    viewCarSearch.setOnClickListener(null);
    viewCarSearch = null;
    viewFlicker.setOnClickListener(null);
    viewFlicker = null;
    viewWhistle.setOnClickListener(null);
    viewWhistle = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
