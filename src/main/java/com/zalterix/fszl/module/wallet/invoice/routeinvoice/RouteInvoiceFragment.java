/*
 * Shows the passenger's invoiceable trips as a checkable list, totals the selected amounts and
 * lets the user continue to the invoice details. onAttach injects the presenter; onCreateView
 * binds the views, reads the invoicing thresholds, wires the adapter and asks the presenter for
 * page one. The presenter answers through showData for first loads and refreshes, and through
 * appendData for further pages. Every change in selection runs the same sequence: refresh the
 * adapter, redraw the total, enable or disable the next button and resync the select-all box.
 */
package com.zalterix.fszl.module.wallet.invoice.routeinvoice;

import anda.travel.utils.MoneyFormatter;
import anda.travel.utils.SpanTextBuilder;
import anda.travel.view.refreshview.ExRefreshView;
import anda.travel.view.refreshview.RefreshListener;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalterix.fszl.R;
import com.zalterix.fszl.constant.SysConfigManager;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.data.entity.OrderInvoiceEntity;
import com.zalterix.fszl.data.entity_old.PassengerEntity;
import com.zalterix.fszl.module.wallet.invoice.historyinvoice.HistoryInvoiceActivity;
import com.zalterix.fszl.module.wallet.invoice.invoiceinfo.InvoiceInfoActivity;
import com.zalterix.fszl.module.wallet.invoice.routeinvoice.adapter.RouteInvoiceAdapter;
import com.zalterix.fszl.widget.HeadView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 描述 ：行程发票
 */
public class RouteInvoiceFragment extends BaseNetworkFragment implements RouteInvoiceContract.View2 {

    @BindView(R.id.refresh_view)
    ExRefreshView refreshView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.tv_total_invoice_money)
    TextView tvTotalInvoiceMoney;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_statement)
    TextView tvStatement;
    @BindView(R.id.ll_count)
    LinearLayout llCount;
    @BindView(R.id.head_view)
    HeadView headView;

    /**
     * False until the first showData, so the first load skips clearing selections that cannot
     * exist yet.
     */
    private boolean hasLoaded;
    private PassengerEntity passenger;
    /**
     * Copied from the passenger when one is present, otherwise left at 0.
     */
    private double invoiceBalance;

    @Inject
    RouteInvoicePresenter presenter;

    private RouteInvoiceAdapter adapter;

    /**
     * Defaults used when the system config gives no value; registerNetworkReceiver may replace
     * both.
     */
    private double freeShippingAmount = 300;
    private double lowestAmount = 50;

    /**
     * The passenger travels in the arguments bundle, so it is available again after the fragment
     * is recreated.
     */
    public static RouteInvoiceFragment newInstance(PassengerEntity passenger) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_PASSENGER_ENTITY", passenger);
        RouteInvoiceFragment fragment = new RouteInvoiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_route_invoice, container, false);
        // Read before binding; with no passenger, invoiceBalance stays 0 and the passenger passed
        // on later is null.
        passenger = (PassengerEntity) getArguments().getSerializable("KEY_PASSENGER_ENTITY");
        if (passenger != null) {
            invoiceBalance = passenger.getInvoiceBalance();
        }
        // Views must be bound before registerNetworkReceiver and initRefresh, which touch
        // tvStatement, refreshView and cbSelectAll; presenter is already set by onAttach.
        ButterKnife.bind(this, rootView);
        registerNetworkReceiver();
        initRefresh();
        // 加载首页数据
        presenter.loadData();
        headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                HistoryInvoiceActivity.start(getContext());
            }
        });
        return rootView;
    }

    private void registerNetworkReceiver() {
        // Config values are strings parsed with Double.valueOf, so a non-numeric value throws
        // NumberFormatException here. The statement concatenates doubles, so the defaults appear
        // as 50.0 and 300.0.
        if (SysConfigManager.getInstance().getSysConfig().getFreeShippingAmount() != null) {
            freeShippingAmount = Double.valueOf(SysConfigManager.getInstance().getSysConfig().getFreeShippingAmount());
        }
        if (SysConfigManager.getInstance().getSysConfig().getLowestAmount() != null) {
            lowestAmount = Double.valueOf(SysConfigManager.getInstance().getSysConfig().getLowestAmount());
        }
        tvStatement.setText(lowestAmount + "元起开票，" + freeShippingAmount + "元起包邮");

        // The adapter is created and attached before loadData can deliver results to showData.
        adapter = new RouteInvoiceAdapter(getContext());
        refreshView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshView.setAdapter(adapter);


        adapter.setOnItemClickListener((position, view, itemData) -> toggleItem(position, view, itemData));
        cbSelectAll.setOnClickListener(view -> onSelectAllClicked(view));
    }

    /**
     * Flips the checked state stored for this position, then runs the shared update sequence; the
     * select-all box is resynced last because toggling one row can complete or break a full
     * selection.
     */
    private void toggleItem(int position, View view, OrderInvoiceEntity itemData) {
        // 选中状态相反
        adapter.getCheckedStates().put(position, !adapter.getCheckedStates().get(position));
        adapter.notifyDataSetChanged();
        // 更新View
        updateTotal();
        updateNextButton(adapter.getSelectedTotal());
        unregisterNetworkReceiver();
    }

    private void onSelectAllClicked(View view) {
        // The click listener runs after the CheckBox has toggled itself, so isChecked is the state
        // the user just chose.
        if (cbSelectAll.isChecked()) {
            adapter.checkAll();
        } else {
            adapter.uncheckAll();
        }

        adapter.notifyDataSetChanged();

        updateTotal();
        updateNextButton(adapter.getSelectedTotal());
    }

    /**
     * Mirrors the adapter in the select-all box: checked when every row is checked, cleared
     * otherwise. setChecked does not fire the OnClickListener, so this cannot loop back into
     * onSelectAllClicked.
     */
    private void unregisterNetworkReceiver() {
        if (adapter.isAllChecked()) {
            cbSelectAll.setChecked(true);
        } else {
            if (cbSelectAll.isChecked()) {
                cbSelectAll.setChecked(false);
            }
        }
    }

    /**
     * Renders the selected total as 共, the formatted amount and 元, with the amount at 22sp in the
     * accent colour and the rest at 13sp.
     */
    private void updateTotal() {
        // 总费用
        SpanTextBuilder.create("共 ").setTextSize(13, getContext()).setTextColor(ContextCompat.getColor(getContext(), R.color.text_aid_primary))
                .append(MoneyFormatter.format(adapter.getSelectedTotal()))
                .setTextSize(22, getContext()).setTextColor(ContextCompat.getColor(getContext(), R.color.accent_color))
                .append("元").setTextColor(ContextCompat.getColor(getContext(), R.color.text_aid_primary))
                .setTextSize(13, getContext()).into(tvTotalInvoiceMoney);
    }

    /**
     * Enables the button for any positive total. The minimum is checked only on click, so a total
     * of 20 against a lowestAmount of 50 leaves the button enabled and the click shows a message.
     */
    private void updateNextButton(double amount) {
        boolean canInvoice = amount > 0;
        tvNext.setEnabled(canInvoice);
    }

    private boolean isAboveBalance(double amount) {
        return amount > invoiceBalance;
    }

    private void initRefresh() {
        // Pull-to-refresh reloads page one through presenter.refresh, and reaching the end of the
        // list asks for the next page.
        refreshView.setRefreshListener(new RefreshListener() {

            @Override
            public void onRefresh() {
                presenter.refresh();
            }

            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here, before onCreateView, so presenter is ready when loading starts;
        // each attach builds a new component and presenter with this fragment as the view.
        DaggerRouteInvoiceComponent.builder()
                .appComponent(Application.getInstance())
                .module(new FareModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the lifecycle to the presenter; the onStop in onPause pairs with this call.
        presenter.onStart2();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onStop();
    }

    @Override
    public void showData(ArrayList<OrderInvoiceEntity> data) {
        // On refreshes, selections are cleared and the total, select-all box and button are reset
        // before the new list replaces the old one.
        if (hasLoaded) {
            adapter.uncheckAll();
            // 更新View
            updateTotal();
            unregisterNetworkReceiver();
            updateNextButton(adapter.getSelectedTotal());
        }
        hasLoaded = true;
        // An empty result hides both the list and the count bar and shows the empty view; a
        // non-empty one restores them and re-enables load more.
        if (data.size() <= 0) {
            llEmpty.setVisibility(View.VISIBLE);
            llCount.setVisibility(View.GONE);
            refreshView.setVisibility(View.GONE);
        } else {
            llCount.setVisibility(View.VISIBLE);
            adapter.setAll(data);
            adapter.notifyDataSetChanged();

            llEmpty.setVisibility(View.GONE);
            refreshView.setVisibility(View.VISIBLE);
            refreshView.setNoMore(false);
        }
    }

    @Override
    public void appendData(ArrayList<OrderInvoiceEntity> data) {
        // An empty page means there is nothing further, so load more is turned off; the
        // presenter's page counter has still advanced.
        if (data.size() <= 0) {
            refreshView.setNoMore(true);
        } else {
            // Appended rows can change whether every row is checked, so after adding them the
            // total, select-all box and button are recomputed.
            adapter.addAll(data);
            adapter.notifyDataSetChanged();

            refreshView.setNoMore(false);
            // 更新View
            updateTotal();
            unregisterNetworkReceiver();
            updateNextButton(adapter.getSelectedTotal());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        // A null id list from the adapter is treated as nothing selected.
        if (adapter.getSelectedOrderUuids() == null) {
            showMessage("请选择开票行程");
            return;
        }

        // Rejects totals below the threshold, so 49.9 against the default 50 shows the message
        // with 50.0; a total equal to the threshold passes.
        if (lowestAmount > adapter.getSelectedTotal()){
            showMessage("开票金额不能少于" + lowestAmount + "元");
            return;
        }

        // Passes the ids, the total and the possibly null passenger on to the invoice details
        // screen.
        InvoiceInfoActivity.start(getActivity(), adapter.getSelectedOrderUuids(), adapter.getSelectedTotal(), passenger);
    }
}
