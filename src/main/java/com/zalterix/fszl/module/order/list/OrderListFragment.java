/*
 * Shows a paged list of orders. onAttach injects a presenter built around this fragment, and
 * onCreateView binds views, wires the adapter and refresh listener, and asks for the first page.
 * The presenter answers through showOrders, appendOrders and openOrder, and tapping a row calls
 * presenter.loadOrder. onDestroyView stops the presenter and releases the bindings.
 */
package com.zalterix.fszl.module.order.list;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.data.entity.OrderListEntity;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.module.order.orderinfo.OrderDetailActivity;
import com.zalterix.fszl.module.vo.OrderVO;
import com.zalterix.fszl.widget.HeadView;

import java.util.List;

import javax.inject.Inject;

/**
 * <p>我的订单(历史)</p>
 */
public class OrderListFragment extends BaseNetworkFragment
        implements OnItemClickListener<OrderListEntity>,
        OrderListContract.View2{

    /**
     * Set by the component in onAttach, so it exists before onCreateView calls loadFirstPage.
     */
    @Inject
    OrderListPresenter presenter;

    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.recyclerView)
    ExRefreshView recyclerView;
    @BindView(R.id.tv_use_car)
    TextView tvUseCar;

    private Unbinder unbinder;
    /**
     * Rebuilt each time the view is created, so it never points at a view from an earlier
     * onCreateView.
     */
    private OrderListAdapter adapter;

    @Override
    public void onClick(int position, View itemView, OrderListEntity entity) {
        onOrderClicked(position, itemView, entity);
    }

    /**
     * Creates the fragment with an empty argument bundle; this class reads nothing from it.
     */
    public static OrderListFragment registerNetworkReceiver() {

        Bundle args = new Bundle();

        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_order_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Needs the bound recyclerView, so it must run after ButterKnife.bind, and it must run
        // before loadFirstPage because the presenter's callbacks use the adapter.
        unregisterNetworkReceiver();
        presenter.loadFirstPage();
        return rootView;
    }

    private void unregisterNetworkReceiver() {
        adapter = new OrderListAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        recyclerView.setRefreshListener(new RefreshListener() {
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
        // Each attach builds a new component, module and presenter; the module holds this fragment
        // as the view, so the presenter calls back into it.
        OrderListComponentImpl
                .builder()
                .applicationComponent(Application.getInstance())
                .module(new OrderListModule(this))
                .build()
                .inject(this);
    }

    /**
     * Drops the requests still running and clears the bound views. The unbinder throws if it is
     * unbound twice, so this must stay paired with the single bind in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onStop();
        unbinder.unbind();
    }

    public void onOrderClicked(int position, View view, OrderListEntity order) {
        presenter.loadOrder(order.getUuid());
    }

    @Override
    public void showOrders(List<OrderListEntity> orders) {
        // A null or empty list shows the empty-state text instead of the list; setAll below still
        // runs, so the adapter also receives that null or empty list.
        if(orders == null || orders.size() == 0){
            recyclerView.setVisibility(View.GONE);
            tvUseCar.setVisibility(View.VISIBLE);
        } else {
            tvUseCar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Passes true when the page has fewer than 10 orders: 7 orders gives true, and 10
            // gives false.
            recyclerView.refreshComplete(orders.size() < 10);
        }
        adapter.setAll(orders);
    }

    @Override
    public void appendOrders(List<OrderListEntity> orders) {
        // An empty page leaves the adapter unchanged and reports loadMoreComplete(true). Unlike
        // showOrders, this method calls size() directly, so orders must not be null.
        if (orders.size() > 0) {
            adapter.addAll(orders);
            adapter.notifyDataChanged();
            recyclerView.loadMoreComplete(false);
        }else {
            recyclerView.loadMoreComplete(true);
        }
    }

    @Override
    public void openOrder(OrderVO order) {
        int orderState = order.getOrderStatus();
        // Status 100 or 200 opens MainActivity; any other status opens OrderDetailActivity with
        // the order.
        if((100 == orderState || 200 == orderState)){
            MainActivity.start(getContext());
        }else {
            OrderDetailActivity.startWithOrder(getContext(), order);
        }

    }

    @OnClick(R.id.tv_use_car)
    public void onViewClicked() {
        MainActivity.start(getContext());
    }
}
