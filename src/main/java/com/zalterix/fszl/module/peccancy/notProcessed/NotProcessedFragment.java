/*
 * Shows a refreshable, pageable list of PeccancyEntity items for one page type and opens
 * PeccancyDetailActivity when an item is tapped. onAttach injects a NotProcessedPresenter built
 * around this fragment. onCreateView binds the views, wires the adapter and refresh callbacks,
 * passes on the page type from the arguments and starts the first refresh. The presenter answers
 * through showPeccancies, appendPeccancies and showOrderDetail, which toggle the empty layout, set
 * the refresh view's no-more flag and navigate.
 */
package com.zalterix.fszl.module.peccancy.notProcessed;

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
import com.zalterix.fszl.data.entity.PeccancyEntity;
import com.zalterix.fszl.data.entity.PeccancyOrderEntity;
import com.zalterix.fszl.module.peccancy.detail.PeccancyDetailActivity;

import java.util.List;

public class NotProcessedFragment extends BaseNetworkFragment implements PeccancyContract.View2 {

    @BindView(R.id.refresh_view)
    ExRefreshView refreshView;
    @javax.inject.Inject
    NotProcessedPresenter presenter;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private PeccancyAdapter adapter;
    private int pageType;

    /**
     * The page type travels in the arguments bundle under the key params, so it is kept with the
     * fragment; onCreateView reads it back from there.
     */
    public static NotProcessedFragment newInstance(int pageType) {

        Bundle args = new Bundle();
        NotProcessedFragment fragment = new NotProcessedFragment();
        args.putInt("params", pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_peccancy, container, false);
        ButterKnife.bind(this, view);

        initView();
        initListener();

        // Arguments are set only by newInstance, so a fragment created another way has no bundle
        // here. The page type is handed over before refreshPeccancies because the presenter sends
        // it with every list request.
        pageType = getArguments().getInt("params");
        presenter.setPageType(pageType);
        presenter.refreshPeccancies();
        return view;
    }

    private void initView() {
        adapter = new PeccancyAdapter(getContext());
        refreshView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshView.setAdapter(adapter);
    }

    private void initListener() {
        // Items are cast to PeccancyEntity, the adapter's element type. A tap passes both ids to
        // the presenter, which answers through showOrderDetail.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(int position, View view, Object data) {
                onItemClick(position, view, (PeccancyEntity) data);
            }

            public void onItemClick(int position, View view, PeccancyEntity data) {
                presenter.loadOrderDetail(data.getUuid(), data.getOrderUUid());
            }
        });
        // Pull-to-refresh reloads page 1 and replaces the list; load-more requests the presenter's
        // current page index and appends the result.
        refreshView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refreshPeccancies();
            }

            @Override
            public void onLoadMore() {
                presenter.loadMorePeccancies();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach, which the framework calls before onCreateView, so presenter
        // is set by the time onCreateView uses it. Each attach builds a new component and a new
        // presenter.
        NotProcessedComponentImpl
                .builder()
                .appComponent(Application.getInstance())
                .module(new NotProcessedModule(this))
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
    public void showPeccancies(List<PeccancyEntity> peccancyList) {
        // An empty first page hides the list and shows the empty layout. A non-empty one brings
        // the list back, clears the no-more flag so load-more works again after an earlier end,
        // and replaces the adapter contents.
        if (peccancyList.size() <= 0) {
            llEmpty.setVisibility(View.VISIBLE);
            refreshView.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            refreshView.setVisibility(View.VISIBLE);

            refreshView.setNoMore(false);
            adapter.setAll(peccancyList);
        }
    }

    @Override
    public void appendPeccancies(List<PeccancyEntity> peccancyList) {
        // An empty page marks the end of the data, so the refresh view stops offering more;
        // otherwise the items are added after the current ones.
        if (peccancyList.size() <= 0) {
            refreshView.setNoMore(true);
        } else {
            refreshView.setNoMore(false);
            adapter.addAll(peccancyList);
        }
    }

    @Override
    public void showOrderDetail(PeccancyOrderEntity orderEntity) {
        // A null result shows a message instead of opening the detail screen.
        if (orderEntity == null) {
            showMessage("未获取到违章详情");
        } else {
            PeccancyDetailActivity.start(getContext(), orderEntity);
        }
    }
}
