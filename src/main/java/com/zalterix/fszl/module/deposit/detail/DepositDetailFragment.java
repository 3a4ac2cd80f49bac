/*
 * Shows the paged deposit record list and forwards user gestures to the presenter. onAttach builds
 * the component, which injects a presenter whose view is this fragment. onCreateView inflates the
 * layout and connects the adapter and the pull-to-refresh and load-more callbacks to
 * presenter.refresh and presenter.loadMore. onResume calls presenter.onStart2 to load the first
 * page, and onPause calls onStop. Results return through showData, which replaces the list or
 * shows the empty page, and appendData, which adds a page or marks the end.
 */
package com.zalterix.fszl.module.deposit.detail;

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
import com.zalterix.fszl.data.entity.DepositListlEntity;
import com.zalterix.fszl.module.deposit.detail.adapter.BalanceDetailAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class DepositDetailFragment extends BaseNetworkFragment implements DepositDetailContract.View2 {

    @Inject
    DepositDetailPresenter presenter;

    //组件
    @BindView(R.id.refresh_view)
    ExRefreshView refreshView;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private BalanceDetailAdapter adapter;

    public static DepositDetailFragment newInstance() {
        Bundle args = new Bundle();
        DepositDetailFragment fragment = new DepositDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_deposit_detail, container, false);

        // Binding must happen before setupAdapter, which uses refreshView.
        ButterKnife.bind(this, rootView);

        setupAdapter();

        setupRefreshListener();

        return rootView;
    }



    private void setupAdapter() {

        adapter = new BalanceDetailAdapter(getContext());

        refreshView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshView.setAdapter(adapter);

    }

    private void setupRefreshListener() {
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
        // Injecting in onAttach sets presenter before onCreateView's listeners or onResume can
        // call it.
        DaggerDepositDetailComponent.builder().
                appComponent(Application.getInstance())
                .detailModule(new DepositDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart2();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onStop();
    }

    @Override
    public void showData(ArrayList<DepositListlEntity> data) {
        // An empty first page hides the list and shows the empty layout, while the adapter keeps
        // whatever rows it held.
        if (data.size() <= 0) {
            //显示空页面
            llEmpty.setVisibility(View.VISIBLE);
            refreshView.setVisibility(View.GONE);
        } else {
            //更新数据
            adapter.setData(data);
            adapter.notifyDataChanged();
            //显示正常页面
            llEmpty.setVisibility(View.GONE);
            refreshView.setVisibility(View.VISIBLE);
            // Clearing the no-more flag lets load-more fire again after a reload, even if an
            // earlier page had reached the end.
            refreshView.setNoMoreData(false);
        }
    }

    @Override
    public void appendData(ArrayList<DepositListlEntity> data) {
        //没有返回数据 则说明没有更多数据
        if (data.size() <= 0) {
            refreshView.setNoMoreData(true);
        } else {
            // A non-empty page goes after the existing rows, and load-more stays enabled for the
            // next page.
            adapter.addData(data);
            adapter.notifyDataChanged();
            refreshView.setNoMoreData(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
