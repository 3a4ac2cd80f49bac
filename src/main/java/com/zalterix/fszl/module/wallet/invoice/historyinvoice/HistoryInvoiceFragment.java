/*
 * Lists the user's past invoices in a pull-to-refresh list with paging. onAttach builds the
 * injector and receives the presenter before any views exist. onCreateView then binds the views
 * and connects the adapter and the refresh listener, which forward refresh, load-more and item
 * taps to the presenter. The view callbacks showInvoices, appendInvoices and showDetail update the
 * screen, and onResume and onPause start and stop the presenter.
 */
package com.zalterix.fszl.module.wallet.invoice.historyinvoice;

import anda.travel.adapter.OnItemClickListener;
import anda.travel.view.refreshview.ExRefreshView;
import anda.travel.view.refreshview.RefreshListener;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.data.entity_old.InvoiceEntity;
import com.zalterix.fszl.module.wallet.invoice.detail.InvoiceDetailActivity;
import com.zalterix.fszl.module.wallet.invoice.historyinvoice.adapter.InvoiceHistoryAdapter;
import com.zalterix.fszl.widget.HeadView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 历史发票
 */

public class HistoryInvoiceFragment extends BaseNetworkFragment
        implements HistoryInvoiceContract.HistoryInvoiceView {

    @BindView(R.id.refresh_view)
    ExRefreshView refreshView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.head_view)
    HeadView headView;
    /**
     * Created in initAdapter; it holds the rows shown in refreshView.
     */
    private InvoiceHistoryAdapter adapter;

    /**
     * Set by the injector in onAttach; it must not be used before then.
     */
    @Inject
    HistoryInvoicePresenter presenter;

    /**
     * Takes no parameters; the invoices shown come through the presenter.
     */
    public static HistoryInvoiceFragment newInstance() {
        Bundle args = new Bundle();
        HistoryInvoiceFragment fragment = new HistoryInvoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView =
            inflater.inflate(R.layout.fragment_history_invoice, container, false);
        // ButterKnife.bind has to run before initAdapter and initRefresh, because both use
        // refreshView.
        ButterKnife.bind(this, rootView);

        initAdapter();
        initRefresh();

        return rootView;
    }

    /**
     * 初始化数据适配器
     */
    private void initAdapter() {
        adapter = new InvoiceHistoryAdapter(getContext());
        refreshView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshView.setAdapter(adapter);
        // A tap passes only the invoice's uuid to the presenter; the detail screen is opened by
        // showDetail, not here.
        adapter.setOnItemClickListener(new OnItemClickListener<InvoiceEntity>() {
            @Override
            public void onClick(int position, View view, InvoiceEntity entity) {
                presenter.requestDetail(entity.getUuid());
            }
        });
    }

    /**
     * 初始化刷新组件
     */
    private void initRefresh() {
        // Pull-down refresh and scroll-to-end load-more map one-to-one onto the presenter's two
        // list calls.
        refreshView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refreshInvoices();
            }

            @Override
            public void onLoadMore() {
                presenter.loadMoreInvoices();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A new component is built on every attach, registering this fragment as the view through
        // HistoryInvoiceModule. onAttach precedes onCreateView, so the presenter is in place
        // before any listener can call it.
        DaggerHistoryInvoiceComponent.builder()
            .appComponent(Application.getInstance())
            .historyInvoiceModule(new HistoryInvoiceModule(this))
            .build()
            .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter's start and stop are tied to this fragment's resume and pause.
        this.presenter.onStart2();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.presenter.onStop();
    }

    /**
     * 显示发票对象
     */
    @Override
    public void showInvoices(ArrayList<InvoiceEntity> invoices) {
        // Requires a non-null list. An empty list shows the empty view and hides the list.
        // Otherwise the adapter's content is replaced and the list is shown.
        if (invoices.size() <= 0) {
            llEmpty.setVisibility(View.VISIBLE);
            refreshView.setVisibility(View.GONE);
        } else {
            adapter.setAll(invoices);
            adapter.notifyDataSetChanged();
            llEmpty.setVisibility(View.GONE);
            refreshView.setVisibility(View.VISIBLE);
            // finishLoad receives false after any page with items. It receives true only from
            // appendInvoices when an extra page comes back empty, e.g. a load-more that returns 0
            // invoices.
            refreshView.finishLoad(false);
        }
    }

    @Override
    public void appendInvoices(ArrayList<InvoiceEntity> invoices) {
        if (invoices.size() <= 0) {
            refreshView.finishLoad(true);
        } else {
            // New items go after the current ones instead of replacing them.
            adapter.addAll(invoices);
            adapter.notifyDataSetChanged();
            refreshView.finishLoad(false);
        }
    }

    /**
     * 跳转发票详情
     */
    @Override
    public void showDetail(InvoiceEntity invoice) {
        // A null invoice is ignored, so no detail screen opens.
        if (invoice != null) {
            InvoiceDetailActivity.start(getContext(), invoice);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
