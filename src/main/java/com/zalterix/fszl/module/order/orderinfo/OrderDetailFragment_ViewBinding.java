/*
 * Binds OrderDetailFragment's view fields to a layout, routes clicks to onViewClicked, and undoes
 * both on unbind. The constructor looks up every id in source, failing if one is missing or of the
 * wrong type, and attaches a debouncing click listener to each of the five clickable views,
 * keeping each view in its own field. unbind() nulls the fragment's fields, detaches those
 * listeners and clears target, so a second call throws IllegalStateException.
 */
package com.zalterix.fszl.module.order.orderinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class OrderDetailFragment_ViewBinding<T extends OrderDetailFragment> implements Unbinder {
    /**
     * The fragment whose fields are written; unbind() sets it to null to mark the binding as
     * cleared.
     */
    protected T target;

    /**
     * These views are kept only so that unbind() can remove their click listeners; the fragment's
     * fields are cleared separately.
     */
    private View payView;
    private View customView;
    private View exceptionUploadView;
    private View trafficViolationView;
    private View fareView;

    /**
     * Expects source to be the inflated fragment_order_info view; a missing id or a wrong class
     * makes the lookup or cast throw, with the quoted field name in the message.
     */
    public OrderDetailFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is looked up, cast into the field, stored for
        // unbind(), and given a listener.
        View view;
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.tvPlatNum = Utils.findRequiredViewAsType(source, R.id.tv_plat_num, "field 'tvPlatNum'", TextView.class);
        target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", TextView.class);
        target.tvTimeLong = Utils.findRequiredViewAsType(source, R.id.tv_time_long, "field 'tvTimeLong'", TextView.class);
        target.tvOrderMileage = Utils.findRequiredViewAsType(source, R.id.tv_order_mileage, "field 'tvOrderMileage'", TextView.class);
        target.tvGetCar = Utils.findRequiredViewAsType(source, R.id.tv_get_car, "field 'tvGetCar'", TextView.class);
        target.tvGetCarTime = Utils.findRequiredViewAsType(source, R.id.tv_get_car_time, "field 'tvGetCarTime'", TextView.class);
        target.tvReturnCar = Utils.findRequiredViewAsType(source, R.id.tv_return_car, "field 'tvReturnCar'", TextView.class);
        target.tvReturnCarTime = Utils.findRequiredViewAsType(source, R.id.tv_return_car_time, "field 'tvReturnCarTime'", TextView.class);
        target.tvGetNetwork = Utils.findRequiredViewAsType(source, R.id.tv_get_network, "field 'tvGetNetwork'", TextView.class);
        target.tvReturnNetwork = Utils.findRequiredViewAsType(source, R.id.tv_return_network, "field 'tvReturnNetwork'", TextView.class);
        target.tvTotalFare = Utils.findRequiredViewAsType(source, R.id.tv_total_fare, "field 'tvTotalFare'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.tvSeeDetail = Utils.findRequiredViewAsType(source, R.id.tv_see_detail, "field 'tvSeeDetail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        payView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // on pay starts the cost detail screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvExceptionUpload = Utils.findRequiredViewAsType(source, R.id.tv_exception_upload, "field 'tvExceptionUpload'", TextView.class);
        // All five listeners call the same onViewClicked, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.ll_custom, "field 'llCustom' and method 'onViewClicked'");
        target.llCustom = Utils.castView(view, R.id.ll_custom, "field 'llCustom'", LinearLayout.class);
        customView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_exception_upload, "field 'llExceptionUpload' and method 'onViewClicked'");
        target.llExceptionUpload = Utils.castView(view, R.id.ll_exception_upload, "field 'llExceptionUpload'", LinearLayout.class);
        exceptionUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_traffic_violation, "field 'llTrafficViolation' and method 'onViewClicked'");
        target.llTrafficViolation = Utils.castView(view, R.id.ll_traffic_violation, "field 'llTrafficViolation'", LinearLayout.class);
        trafficViolationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fare, "field 'llFare' and method 'onViewClicked'");
        target.llFare = Utils.castView(view, R.id.ll_fare, "field 'llFare'", LinearLayout.class);
        fareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivCarImg = Utils.findRequiredViewAsType(source, R.id.iv_car_img, "field 'ivCarImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind() fails here instead of reaching the already nulled click views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After these fields are nulled, showOrder has nothing to write to, so it must not run
        // after unbind.
        target.tvOrderNumber = null;
        target.tvOrderStatus = null;
        target.tvPlatNum = null;
        target.tvCarModel = null;
        target.tvTimeLong = null;
        target.tvOrderMileage = null;
        target.tvGetCar = null;
        target.tvGetCarTime = null;
        target.tvReturnCar = null;
        target.tvReturnCarTime = null;
        target.tvGetNetwork = null;
        target.tvReturnNetwork = null;
        target.tvTotalFare = null;
        target.tvDescription = null;
        target.tvSeeDetail = null;
        target.tvPay = null;
        target.tvExceptionUpload = null;
        target.llCustom = null;
        target.llExceptionUpload = null;
        target.llTrafficViolation = null;
        target.llFare = null;
        target.ivCarImg = null;

        // The listeners are removed so the old views no longer refer back to target.
        payView.setOnClickListener(null);
        payView = null;
        customView.setOnClickListener(null);
        customView = null;
        exceptionUploadView.setOnClickListener(null);
        exceptionUploadView = null;
        trafficViolationView.setOnClickListener(null);
        trafficViolationView = null;
        fareView.setOnClickListener(null);
        fareView = null;

        this.target = null;
    }
}
