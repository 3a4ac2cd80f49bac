/*
 * Looks up the fragment's views in the inflated layout, stores them in its fields, and routes
 * clicks on the use-car, locate and top-banner views to onViewClicked. The three clickable views
 * are kept so that unbind can remove their listeners. unbind then clears the fields and the
 * target, and a second unbind throws IllegalStateException.
 */
package com.zalterix.fszl.module.home.homemap;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class HomeMapControlFragment_ViewBinding<T extends HomeMapControlFragment> implements Unbinder{
  protected T target;

  private View ivUseCarView;
  private View ivHomeLocateView;
  private View llHomeTopView;

  public HomeMapControlFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View iv_use_car;
    // findRequiredView throws when the id is missing from the layout, using the text that names
    // the field and method in its message; castView throws if the view is not an ImageView.
    iv_use_car = Utils.findRequiredView(source, R.id.iv_use_car, "field 'ivUseCar' and method 'onViewClicked'");
    target.ivUseCar = Utils.castView(iv_use_car, R.id.iv_use_car, "field 'ivUseCar'", ImageView.class);
    ivUseCarView = iv_use_car;
    // DebouncingOnClickListener drops clicks that follow in quick succession, so a double tap
    // reaches onViewClicked only once.
    iv_use_car.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View iv_home_locate;
    iv_home_locate = Utils.findRequiredView(source, R.id.iv_home_locate, "field 'ivHomeLocate' and method 'onViewClicked'");
    target.ivHomeLocate = Utils.castView(iv_home_locate, R.id.iv_home_locate, "field 'ivHomeLocate'", ImageView.class);
    ivHomeLocateView = iv_home_locate;
    iv_home_locate.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views get no listener, so no separate reference is kept for unbind.
    target.tvHomeTopTip = Utils.findRequiredViewAsType(source, R.id.tv_home_top_tip, "field 'tvHomeTopTip'", TextView.class);
    target.tvHomeTopAction = Utils.findRequiredViewAsType(source, R.id.tv_home_top_action, "field 'tvHomeTopAction'", TextView.class);
    View ll_home_top;
    ll_home_top = Utils.findRequiredView(source, R.id.ll_home_top, "field 'llHomeTop' and method 'onViewClicked'");
    target.llHomeTop = Utils.castView(ll_home_top, R.id.ll_home_top, "field 'llHomeTop'", LinearLayout.class);
    llHomeTopView = ll_home_top;
    ll_home_top.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivUseCar = null;
    target.ivHomeLocate = null;
    target.tvHomeTopTip = null;
    target.tvHomeTopAction = null;
    target.llHomeTop = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // fragment.
    ivUseCarView.setOnClickListener(null);
    ivUseCarView = null;
    ivHomeLocateView.setOnClickListener(null);
    ivHomeLocateView = null;
    llHomeTopView.setOnClickListener(null);
    llHomeTopView = null;

    this.target = null;
  }
}
