/*
 * Binds the fragment's annotated view fields to views in the inflated layout and sends clicks on
 * the car image, reserve button and charge mode label to onViewClicked. The constructor looks up
 * each view by id and fails if one is absent or of the wrong type. unbind clears every field and
 * removes the three listeners, and it can run only once.
 */
package com.zalterix.fszl.module.car.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.widget.BatteryView;

public class CarDetailFragment_ViewBinding<T extends CarDetailFragment> implements Unbinder {
  protected T target;

  private View ivCarView;

  private View tvReserveCarView;

  /**
   * Kept so unbind can detach its listener. tv_charge_mode has no field on the fragment, only a
   * listener.
   */
  private View tvChargeModeView;

  public CarDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing or the view
    // is of another type.
    target.tvBatteryEndurance = Utils.findRequiredViewAsType(source, R.id.tv_battery_endurance,
        "field 'tvBatteryEndurance'", TextView.class);
    target.rtBattery = Utils.findRequiredViewAsType(source, R.id.rt_battery, "field 'rtBattery'",
        BatteryView.class);
    target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'",
        TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'",
        TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_car, "field 'ivCar' and method 'onViewClicked'");
    target.ivCar = Utils.castView(view, R.id.iv_car, "field 'ivCar'", ImageView.class);
    ivCarView = view;
    // DebouncingOnClickListener drops clicks that arrive while a previous one is still pending, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvFare = Utils.findRequiredViewAsType(source, R.id.rv_fare, "field 'rvFare'", RecyclerView.class);
    target.rvExtraService = Utils.findRequiredViewAsType(source, R.id.rv_extra_service, "field 'rvExtraService'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_reserve_car, "field 'tvReserveCar' and method 'onViewClicked'");
    target.tvReserveCar = Utils.castView(view, R.id.tv_reserve_car, "field 'tvReserveCar'", TextView.class);
    tvReserveCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPlatNum = Utils.findRequiredViewAsType(source, R.id.tv_plat_num, "field 'tvPlatNum'", TextView.class);
    target.llFare = Utils.findRequiredViewAsType(source, R.id.ll_fare, "field 'llFare'", LinearLayout.class);
    target.llExtraService = Utils.findRequiredViewAsType(source, R.id.ll_extra_service, "field 'llExtraService'", LinearLayout.class);
    // Only a listener is attached here; the view is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_charge_mode, "method 'onViewClicked'");
    tvChargeModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBatteryEndurance = null;
    target.rtBattery = null;
    target.tvCarBrand = null;
    target.tvDescription = null;
    target.ivCar = null;
    target.rvFare = null;
    target.rvExtraService = null;
    target.tvReserveCar = null;
    target.tvPlatNum = null;
    target.llFare = null;
    target.llExtraService = null;

    // Removing the listeners stops the views from calling back into the fragment after unbind.
    ivCarView.setOnClickListener(null);
    ivCarView = null;
    tvReserveCarView.setOnClickListener(null);
    tvReserveCarView = null;
    tvChargeModeView.setOnClickListener(null);
    tvChargeModeView = null;
  }
}
