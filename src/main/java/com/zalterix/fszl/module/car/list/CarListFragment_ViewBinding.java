/*
 * Binds CarListFragment's annotated fields to views in the inflated layout and routes clicks on
 * the branch name and branch frame to onViewClicked. The constructor looks up each required view
 * by id and throws if one is missing or of the wrong type, naming the field or method in the
 * message. unbind clears those fields and both click listeners so the fragment no longer holds the
 * views, and a second unbind throws IllegalStateException.
 */
package com.zalterix.fszl.module.car.list;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class CarListFragment_ViewBinding<T extends CarListFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach their listeners; fl_network has no field in the fragment, only a
     * click method.
     */
    private View viewFlNetwork;
    private View viewTvNetworkName;

    public CarListFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", RecyclerView.class);
        // This view backs both a field and the click method, so one lookup serves both, and the
        // message names both.
        view = Utils.findRequiredView(source, R.id.tv_network_name, "field 'tvNetworkName' and method 'onViewClicked'");
        target.tvNetworkName = Utils.castView(view, R.id.tv_network_name, "field 'tvNetworkName'", TextView.class);
        viewTvNetworkName = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not open
        // the detail screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNetworkDistance = Utils.findRequiredViewAsType(source, R.id.tv_network_distance, "field 'tvNetworkDistance'", TextView.class);
        target.tvNetworkAddress = Utils.findRequiredViewAsType(source, R.id.tv_network_address, "field 'tvNetworkAddress'", TextView.class);
        target.nsViewBottomSheet = Utils.findRequiredViewAsType(source, R.id.ns_view_bottom_sheet, "field 'nsViewBottomSheet'", NestedScrollView.class);
        target.llBehavior = Utils.findRequiredViewAsType(source, R.id.ll_behavior, "field 'llBehavior'", LinearLayout.class);
        target.clNetwork = Utils.findRequiredViewAsType(source, R.id.cl_network, "field 'clNetwork'", CoordinatorLayout.class);
        target.llNetworkDrag = Utils.findRequiredView(source, R.id.ll_network_drag, "field 'llNetworkDrag'");
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fl_network, "method 'onViewClicked'");
        viewFlNetwork = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the check and the clearing use one reference; this.target is nulled
        // last, which marks the binding as cleared for the next call.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.refreshView = null;
        target.tvNetworkName = null;
        target.tvNetworkDistance = null;
        target.tvNetworkAddress = null;
        target.nsViewBottomSheet = null;
        target.llBehavior = null;
        target.clNetwork = null;
        target.llNetworkDrag = null;
        target.ivEmpty = null;

        // The listeners capture target, so they are removed along with the stored views.
        viewTvNetworkName.setOnClickListener(null);
        viewTvNetworkName = null;
        viewFlNetwork.setOnClickListener(null);
        viewFlNetwork = null;

        this.target = null;
    }
}
