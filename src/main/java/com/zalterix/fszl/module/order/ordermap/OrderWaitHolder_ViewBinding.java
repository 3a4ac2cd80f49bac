/*
 * Binds an OrderWaitHolder's ten view fields from a source view by id and makes the cancel,
 * find-car and order-button views call the holder's onViewClicked, matching the holder's @BindView
 * and @OnClick declarations. unbind nulls the fields, detaches the three listeners and clears the
 * target, so it may run only once.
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

public class OrderWaitHolder_ViewBinding<T extends OrderWaitHolder> implements Unbinder {

    /**
     * Non-null from construction until unbind; a null target marks the binding as already
     * released.
     */
    protected T target;
    /**
     * The three clickable views are kept only so unbind can remove their listeners.
     */
    private View cancelView;
    private View findCarView;
    private View orderBtnView;

    public OrderWaitHolder_ViewBinding(final T target, View source) {
        this.target = target;

        // A missing or wrongly typed view makes the lookup throw IllegalStateException naming the
        // field, so an incompatible layout fails at bind time.
        target.tvPlatNum = Utils.findRequiredViewAsType(source, R.id.tv_plat_num, "field 'tvPlatNum'", TextView.class);
        target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
        View view;
        // The description names both the field and onViewClicked, so an error for this id shows
        // that the click handler lost its view too.
        view = Utils.findRequiredView(source, R.id.ll_cancel, "field 'llCancel' and method 'onViewClicked'");
        target.llCancel = Utils.castView(view, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
        cancelView = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap on cancel or find-car
        // triggers the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_find_car, "field 'llFindCar' and method 'onViewClicked'");
        target.llFindCar = Utils.castView(view, R.id.ll_find_car, "field 'llFindCar'", LinearLayout.class);
        findCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llWaitBtn, llWait and flOrderInfo get no click handler; only the three ids wired above
        // and below reach onViewClicked.
        target.llWaitBtn = Utils.findRequiredViewAsType(source, R.id.ll_wait_btn, "field 'llWaitBtn'", LinearLayout.class);
        target.llWait = Utils.findRequiredViewAsType(source, R.id.ll_wait, "field 'llWait'", LinearLayout.class);
        target.flOrderInfo = Utils.findRequiredViewAsType(source, R.id.fl_order_info, "field 'flOrderInfo'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_order_btn, "field 'tvOrderBtn' and method 'onViewClicked'");
        target.tvOrderBtn = Utils.castView(view, R.id.tv_order_btn, "field 'tvOrderBtn'", TextView.class);
        orderBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llOrderWait = Utils.findRequiredViewAsType(source, R.id.ll_order_wait, "field 'llOrderWait'", LinearLayout.class);
        target.ivCarImg = Utils.findRequiredViewAsType(source, R.id.iv_car_img, "field 'ivCarImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here instead of hitting null views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvPlatNum = null;
        target.tvCountDown = null;
        target.llCancel = null;
        target.llFindCar = null;
        target.llWaitBtn = null;
        target.llWait = null;
        target.flOrderInfo = null;
        target.tvOrderBtn = null;
        target.llOrderWait = null;
        target.ivCarImg = null;

        // Removing the listeners drops the references that run from the views back to the holder
        // through the anonymous listeners.
        cancelView.setOnClickListener(null);
        cancelView = null;
        findCarView.setOnClickListener(null);
        findCarView = null;
        orderBtnView.setOnClickListener(null);
        orderBtnView = null;

        this.target = null;
    }
}
