/*
 * Connects NetworkDetailActivity's annotated fields and click handler to views under a source
 * root, and undoes that in unbind(). The constructor looks up each required view by id and casts
 * it to its field's type. For tv_navigation, tv_select, tv_phone and iv_navigate it installs a
 * DebouncingOnClickListener that forwards to target.onViewClicked. The four clickable views are
 * kept so unbind() can detach their listeners, and unbind() works only once.
 */
package com.zalterix.fszl.module.network.detail;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class NetworkDetailActivity_ViewBinding<T extends NetworkDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Held only to remove listeners in unbind(). iv_navigate has no activity field, so
     * navigateView is its only reference here.
     */
    private View navigationView;
    private View selectView;
    private View phoneView;
    private View navigateView;

    public NetworkDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view has another type. A layout change therefore fails at bind time
        // rather than later.
        target.vpNetworkImg = Utils.findRequiredViewAsType(source, R.id.vp_network_img, "field 'vpNetworkImg'", ViewPager.class);
        target.tvNetworkName = Utils.findRequiredViewAsType(source, R.id.tv_network_name, "field 'tvNetworkName'", TextView.class);
        target.tvNetworkAddress = Utils.findRequiredViewAsType(source, R.id.tv_network_address, "field 'tvNetworkAddress'", TextView.class);
        target.tvNetworkOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_network_open_time, "field 'tvNetworkOpenTime'", TextView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
        target.tvParkNum = Utils.findRequiredViewAsType(source, R.id.tv_park_num, "field 'tvParkNum'", TextView.class);
        target.tvRechargeNum = Utils.findRequiredViewAsType(source, R.id.tv_recharge_num, "field 'tvRechargeNum'", TextView.class);
        target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.tv_navigation, "field 'tvNavigation' and method 'onViewClicked'");
        target.tvNavigation = Utils.castView(view, R.id.tv_navigation, "field 'tvNavigation'", TextView.class);
        navigationView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has
        // been handled, across every view using it. A double tap therefore does not post two
        // messages or start two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
        target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
        selectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Bound only as a click target, with no field assignment.
        view = Utils.findRequiredView(source, R.id.iv_navigate, "method 'onViewClicked'");
        navigateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind() finds target null and throws IllegalStateException.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.vpNetworkImg = null;
        target.tvNetworkName = null;
        target.tvNetworkAddress = null;
        target.tvNetworkOpenTime = null;
        target.tvCarNum = null;
        target.tvParkNum = null;
        target.tvRechargeNum = null;
        target.llSelect = null;
        target.tvNavigation = null;
        target.tvSelect = null;
        target.tvPhone = null;

        // Removing the listeners stops these views from referencing the anonymous listeners, which
        // hold target.
        navigationView.setOnClickListener(null);
        navigationView = null;
        selectView.setOnClickListener(null);
        selectView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        navigateView.setOnClickListener(null);
        navigateView = null;

        this.target = null;
    }
}
