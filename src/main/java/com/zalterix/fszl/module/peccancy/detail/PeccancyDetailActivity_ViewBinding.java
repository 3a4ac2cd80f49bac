/*
 * ButterKnife binding for PeccancyDetailActivity. The constructor finds each required view by id,
 * assigns it to the matching activity field, and connects the call-service text view to
 * onViewClicked; unbind undoes all of this. The binding must be built before the activity reads
 * any of these fields.
 */
package com.zalterix.fszl.module.peccancy.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class PeccancyDetailActivity_ViewBinding<T extends PeccancyDetailActivity> implements Unbinder {
  protected T target;
  
  /**
   * Keeps the clicked view so that unbind can still remove its listener after the target's fields
   * are cleared.
   */
  private View callServerView;
  
  public PeccancyDetailActivity_ViewBinding(final T target, View paramView) {
    this.target = target;
    target.tvTime = Utils.findRequiredViewAsType(paramView, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(paramView, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(paramView, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvPeccancyPunish = Utils.findRequiredViewAsType(paramView, R.id.tv_peccancy_punish, "field 'tvPeccancyPunish'", TextView.class);
    target.tvOrderPeriod = Utils.findRequiredViewAsType(paramView, R.id.tv_order_period, "field 'tvOrderPeriod'", TextView.class);
    target.tvPlatNum = Utils.findRequiredViewAsType(paramView, R.id.tv_plat_num, "field 'tvPlatNum'", TextView.class);
    target.ivCarImg = Utils.findRequiredViewAsType(paramView, R.id.iv_car_img, "field 'ivCarImg'", ImageView.class);
    target.tvGetCar = Utils.findRequiredViewAsType(paramView, R.id.tv_get_car, "field 'tvGetCar'", TextView.class);
    target.tvGetCarTime = Utils.findRequiredViewAsType(paramView, R.id.tv_get_car_time, "field 'tvGetCarTime'", TextView.class);
    target.tvReturnCar = Utils.findRequiredViewAsType(paramView, R.id.tv_return_car, "field 'tvReturnCar'", TextView.class);
    target.tvReturnCarTime = Utils.findRequiredViewAsType(paramView, R.id.tv_return_car_time, "field 'tvReturnCarTime'", TextView.class);
    target.tvGetNetwork = Utils.findRequiredViewAsType(paramView, R.id.tv_get_network, "field 'tvGetNetwork'", TextView.class);
    target.tvReturnNetwork = Utils.findRequiredViewAsType(paramView, R.id.tv_return_network, "field 'tvReturnNetwork'", TextView.class);
    // The call-service view is found as a plain View and cast in a separate step, so the same
    // instance fills tvCallServer and also receives the listener. If the id is missing, the error
    // names both the field and the method.
    View view = Utils.findRequiredView(paramView, R.id.tv_call_server, "field 'tvCallServer' and method 'onViewClicked'");
    target.tvCallServer = Utils.castView(view, R.id.tv_call_server, "field 'tvCallServer'", TextView.class);
    this.callServerView = view;
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself after
    // the previous one, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View param1View) {
            target.onViewClicked();
          }
        });
  }
  
  @Override
  public void unbind() {
    T t = this.target;
    // A second unbind throws, because target is null after the first call.
    if (t == null)
      throw new IllegalStateException("Bindings already cleared."); 
    t.tvTime = null;
    t.tvContent = null;
    t.tvPlace = null;
    t.tvPeccancyPunish = null;
    t.tvOrderPeriod = null;
    t.tvPlatNum = null;
    t.ivCarImg = null;
    t.tvGetCar = null;
    t.tvGetCarTime = null;
    t.tvReturnCar = null;
    t.tvReturnCarTime = null;
    t.tvGetNetwork = null;
    t.tvReturnNetwork = null;
    t.tvCallServer = null;
    // Removing the listener drops the anonymous class's reference to target, so the activity is no
    // longer held through this view after unbind.
    this.callServerView.setOnClickListener(null);
    this.callServerView = null;
    this.target = null;
  }
}
