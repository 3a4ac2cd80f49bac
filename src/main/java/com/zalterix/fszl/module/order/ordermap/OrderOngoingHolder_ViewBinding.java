/*
 * Binds the views of an OrderOngoingHolder from a source view, routes clicks on five of them to
 * the holder's onViewClicked, and undoes all of it in unbind. The constructor looks up each view
 * by resource id and fails if any is absent or of the wrong type. It keeps the five clickable
 * views so unbind can detach their listeners. After unbind the target is cleared, so a second
 * unbind throws IllegalStateException.
 */
package com.zalterix.fszl.module.order.ordermap;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class OrderOngoingHolder_ViewBinding<T extends OrderOngoingHolder> implements Unbinder {

    /**
     * The holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    protected T target;
    /**
     * These five views are kept only so unbind can remove their click listeners; the target's
     * typed fields are nulled separately.
     */
    private View openDoorView;
    private View lockDoorView;
    private View findCarGoingView;
    private View chargeCarView;
    private View orderBtnView;

    public OrderOngoingHolder_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field if the id is
        // missing from source or the view has the wrong type, so a layout lacking any of these
        // views fails at bind time.
        target.tvPlatNum = Utils.findRequiredViewAsType(source, R.id.tv_plat_num, "field 'tvPlatNum'", TextView.class);
        target.tvFare = Utils.findRequiredViewAsType(source, R.id.tv_fare, "field 'tvFare'", TextView.class);
        View view;
        // Clickable views are first found as a plain View so the same instance receives both the
        // typed field and the listener; the description string appears in the error if the view is
        // missing.
        view = Utils.findRequiredView(source, R.id.ll_open_door, "field 'llOpenDoor' and method 'onViewClicked'");
        target.llOpenDoor = Utils.castView(view, R.id.ll_open_door, "field 'llOpenDoor'", LinearLayout.class);
        openDoorView = view;
        // The debouncing listener drops repeated clicks in quick succession, so a rapid double tap
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners call the same method with the clicked view, so that method
                // must branch on the view to know which button was pressed.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_lock_door, "field 'llLockDoor' and method 'onViewClicked'");
        target.llLockDoor = Utils.castView(view, R.id.ll_lock_door, "field 'llLockDoor'", LinearLayout.class);
        lockDoorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_find_car_going, "field 'llFindCarGoing' and method 'onViewClicked'");
        target.llFindCarGoing = Utils.castView(view, R.id.ll_find_car_going, "field 'llFindCarGoing'", LinearLayout.class);
        findCarGoingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_charge_car, "field 'llChargeCar' and method 'onViewClicked'");
        target.llChargeCar = Utils.castView(view, R.id.ll_charge_car, "field 'llChargeCar'", LinearLayout.class);
        chargeCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llOngoingBtn, llWait and flOrderInfo are bound without listeners and are reachable only
        // through the holder's fields.
        target.llOngoingBtn = Utils.findRequiredViewAsType(source, R.id.ll_ongoing_btn, "field 'llOngoingBtn'", LinearLayout.class);
        target.llWait = Utils.findRequiredViewAsType(source, R.id.ll_wait, "field 'llWait'", LinearLayout.class);
        target.flOrderInfo = Utils.findRequiredViewAsType(source, R.id.fl_order_info, "field 'flOrderInfo'", FrameLayout.class);
        // tv_order_btn gets the same kind of listener as the door, find-car and charge views and
        // is the fifth view saved for unbind.
        view = Utils.findRequiredView(source, R.id.tv_order_btn, "field 'tvOrderBtn' and method 'onViewClicked'");
        target.tvOrderBtn = Utils.castView(view, R.id.tv_order_btn, "field 'tvOrderBtn'", TextView.class);
        orderBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvUseCarTime = Utils.findRequiredViewAsType(source, R.id.tv_use_car_time, "field 'tvUseCarTime'", TextView.class);
        target.ivCarImg = Utils.findRequiredViewAsType(source, R.id.iv_car_img, "field 'ivCarImg'", ImageView.class);
        target.llOrderOngoing = Utils.findRequiredViewAsType(source, R.id.ll_order_ongoing, "field 'llOrderOngoing'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since every field below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvPlatNum = null;
        target.tvFare = null;
        target.llOpenDoor = null;
        target.llLockDoor = null;
        target.llFindCarGoing = null;
        target.llChargeCar = null;
        target.llOngoingBtn = null;
        target.llWait = null;
        target.flOrderInfo = null;
        target.tvOrderBtn = null;
        target.tvUseCarTime = null;
        target.ivCarImg = null;
        target.llOrderOngoing = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // reference the target; the constructor guarantees each saved view is non-null here.
        openDoorView.setOnClickListener(null);
        openDoorView = null;
        lockDoorView.setOnClickListener(null);
        lockDoorView = null;
        findCarGoingView.setOnClickListener(null);
        findCarGoingView = null;
        chargeCarView.setOnClickListener(null);
        chargeCarView = null;
        orderBtnView.setOnClickListener(null);
        orderBtnView = null;

        // Cleared last, which marks this binding as released; any further unbind throws.
        this.target = null;
    }
}
