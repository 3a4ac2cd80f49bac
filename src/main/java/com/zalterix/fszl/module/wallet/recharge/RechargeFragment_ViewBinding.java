/*
 * ButterKnife binding that looks up the fragment's required views, stores them in its fields, and
 * routes taps on the pay button and the agreement link to onViewClicked. Clicks go through
 * DebouncingOnClickListener, so repeated taps within the same frame are dropped. unbind clears the
 * fields and both listeners, and it can run only once.
 */
package com.zalterix.fszl.module.wallet.recharge;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class RechargeFragment_ViewBinding<T extends RechargeFragment> implements Unbinder {
    protected T target;

    private View viewTvBtnPay;

    private View viewTvRechargeProtocol;

    public RechargeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, naming the field in the
        // message.
        target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.payRecyclerView = Utils.findRequiredViewAsType(source, R.id.payRecyclerView, "field 'payRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_btn_pay, "field 'tvBtnPay' and method 'onViewClicked'");
        target.tvBtnPay = Utils.castView(view, R.id.tv_btn_pay, "field 'tvBtnPay'", TextView.class);
        // Kept so that unbind can remove the listener.
        viewTvBtnPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onViewClicked(doClick);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recharge_protocol, "method 'onViewClicked'");
        viewTvRechargeProtocol = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onViewClicked(doClick);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.editMoney = null;
        target.recyclerView = null;
        target.payRecyclerView = null;
        target.tvBtnPay = null;

        viewTvBtnPay.setOnClickListener(null);
        viewTvBtnPay = null;
        viewTvRechargeProtocol.setOnClickListener(null);
        viewTvRechargeProtocol = null;

        this.target = null;
    }
}
