/*
 * Binds OrderDetailFragment's annotated view fields to the inflated layout and routes four
 * clickable views to its onViewClicked, and unbind undoes both. The constructor looks up each id
 * in the source view and checks its type. For the clickable views it also keeps the view in a
 * private field so the listener can be removed later. unbind may run only once, because it nulls
 * the target and a second call throws.
 */
package com.zalterix.fszl.module.order.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.widget.HeadView;

public class OrderDetailFragment_ViewBinding<T extends OrderDetailFragment> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These four references exist only so that unbind can detach the click listeners; the fragment's
   * own fields are nulled separately.
   */
  private View viewPackeCarAddress;

  private View viewReturnCarAddress;

  private View viewPayMoney;

  private View viewPay;

  public OrderDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, and the quoted field name appears in that message.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'mTvOrderState'", TextView.class);
    target.mTvOrderMileage = Utils.findRequiredViewAsType(source, R.id.tv_order_mileage, "field 'mTvOrderMileage'", TextView.class);
    target.mTvGetCarTime = Utils.findRequiredViewAsType(source, R.id.tv_get_car_time, "field 'mTvGetCarTime'", TextView.class);
    target.mTvReturnCarTime = Utils.findRequiredViewAsType(source, R.id.tv_return_car_time, "field 'mTvReturnCarTime'", TextView.class);
    target.mTvPackCarTime = Utils.findRequiredViewAsType(source, R.id.tv_pack_car_time, "field 'mTvPackCarTime'", TextView.class);
    target.mRlPackCarTime = Utils.findRequiredViewAsType(source, R.id.rl_pack_car_time, "field 'mRlPackCarTime'", RelativeLayout.class);
    // Clickable views are found untyped first, so the same instance can be cast for the field,
    // saved for unbinding and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_packe_car_address, "field 'mTvPackeCarAddress' and method 'onViewClicked'");
    target.mTvPackeCarAddress = Utils.castView(view, R.id.tv_packe_car_address, "field 'mTvPackeCarAddress'", TextView.class);
    viewPackeCarAddress = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been posted,
    // so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.mRlPackCarAddress = Utils.findRequiredViewAsType(source, R.id.rl_pack_car_address, "field 'mRlPackCarAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_return_car_address, "field 'mTvReturnCarAddress' and method 'onViewClicked'");
    target.mTvReturnCarAddress = Utils.castView(view, R.id.tv_return_car_address, "field 'mTvReturnCarAddress'", TextView.class);
    viewReturnCarAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOrderSpend = Utils.findRequiredViewAsType(source, R.id.tv_order_spend, "field 'mTvOrderSpend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_money, "field 'mRlPayMoney' and method 'onViewClicked'");
    // The fare row is cast to LinearLayout, so the layout must declare it as one or binding fails.
    target.mRlPayMoney = Utils.castView(view, R.id.rl_pay_money, "field 'mRlPayMoney'", LinearLayout.class);
    viewPayMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'mLlOrderInfo'", LinearLayout.class);
    target.mTvCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason, "field 'mTvCancelReason'", TextView.class);
    target.mLlCancelReason = Utils.findRequiredViewAsType(source, R.id.ll_cancel_reason, "field 'mLlCancelReason'", LinearLayout.class);
    target.mTvCarInfoLicensePlate = Utils.findRequiredViewAsType(source, R.id.tv_car_info_license_plate, "field 'mTvCarInfoLicensePlate'", TextView.class);
    target.mTvCarInfoModel = Utils.findRequiredViewAsType(source, R.id.tv_car_info_model, "field 'mTvCarInfoModel'", TextView.class);
    target.mTvCarInfoSeats = Utils.findRequiredViewAsType(source, R.id.tv_car_info_seats, "field 'mTvCarInfoSeats'", TextView.class);
    target.mTvCarInfoUnitPower = Utils.findRequiredViewAsType(source, R.id.tv_car_info_unit_power, "field 'mTvCarInfoUnitPower'", TextView.class);
    target.mTvCarInfoEnduranceMileage = Utils.findRequiredViewAsType(source, R.id.tv_car_info_endurance_mileage, "field 'mTvCarInfoEnduranceMileage'", TextView.class);
    target.mTvCarInfoSolePrice = Utils.findRequiredViewAsType(source, R.id.tv_car_info_sole_price, "field 'mTvCarInfoSolePrice'", TextView.class);
    target.mLlCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_info, "field 'mLlCarInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mTvBookNow' and method 'onViewClicked'");
    // The tv_pay view fills the field named mTvBookNow; the field name and the id name differ.
    target.mTvBookNow = Utils.castView(view, R.id.tv_pay, "field 'mTvBookNow'", TextView.class);
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'mLlPay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling every bound field lets the fragment outlive its view hierarchy without holding on to
    // those views.
    target.mHeadView = null;
    target.mTvOrderState = null;
    target.mTvOrderMileage = null;
    target.mTvGetCarTime = null;
    target.mTvReturnCarTime = null;
    target.mTvPackCarTime = null;
    target.mRlPackCarTime = null;
    target.mTvPackeCarAddress = null;
    target.mRlPackCarAddress = null;
    target.mTvReturnCarAddress = null;
    target.mTvOrderSpend = null;
    target.mRlPayMoney = null;
    target.mLlOrderInfo = null;
    target.mTvCancelReason = null;
    target.mLlCancelReason = null;
    target.mTvCarInfoLicensePlate = null;
    target.mTvCarInfoModel = null;
    target.mTvCarInfoSeats = null;
    target.mTvCarInfoUnitPower = null;
    target.mTvCarInfoEnduranceMileage = null;
    target.mTvCarInfoSolePrice = null;
    target.mLlCarInfo = null;
    target.mTvBookNow = null;
    target.mLlPay = null;

    // The listeners are removed before the references are dropped, so these views can no longer
    // call into the fragment if they stay alive.
    viewPackeCarAddress.setOnClickListener(null);
    viewPackeCarAddress = null;
    viewReturnCarAddress.setOnClickListener(null);
    viewReturnCarAddress = null;
    viewPayMoney.setOnClickListener(null);
    viewPayMoney = null;
    viewPay.setOnClickListener(null);
    viewPay = null;

    // Cleared last, so the check at the top rejects any later call.
    this.target = null;
  }
}
