/*
 * Displays the activity centre list. onAttach builds a DaggerActCenterComponent to inject the
 * presenter. onCreateView inflates the layout, binds the views, creates the adapter, and wires
 * pull-to-refresh and load-more to the presenter and row clicks to H5Activity. onResume calls
 * presenter.onStart2() and onPause calls presenter.onStop(), so presenter work follows the
 * fragment's visibility. Results come back through showActivities, which replaces the list or
 * shows the empty view, and appendActivities, which adds a page or flags that no more data exists.
 */
package com.zalterix.fszl.module.message.activitymessage;

import anda.travel.view.refreshview.ExRefreshView;
import anda.travel.view.refreshview.RefreshListener;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.common.H5Activity;
import com.zalterix.fszl.constant.HelpTopic;
import com.zalterix.fszl.data.entity.ActCenterEntity;

import java.util.List;

/**
 * 活动中心页面
 *
 */

public class ActCenterFragment extends BaseNetworkFragment implements ActCenterContract.ActCenterViewContract {

    /**
     * The arguments Bundle is empty; the fragment takes no parameters.
     */
    public static ActCenterFragment newInstance() {
        Bundle args = new Bundle();
        ActCenterFragment fragment = new ActCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.refresh_view)
    ExRefreshView refreshView;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Set in onAttach, which runs before onCreateView, so the presenter exists before any listener
     * can call it.
     */
    @javax.inject.Inject
    ActCenterPresenter presenter;

    private ActCenterAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup viewGroup,
            Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_activity_center, viewGroup, false);
        // Must run before initAdapter, which uses refreshView.
        ButterKnife.bind(this, rootView);

        // The adapter has to exist before setupListeners registers the row click listener on it.
        initAdapter();

        setupListeners();
        return rootView;
    }

    private void initAdapter() {
        adapter = new ActCenterAdapter(getContext());
        //构建ExRecyclerView的RecyclerView
        refreshView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshView.setAdapter(adapter);
    }

    private void setupListeners() {
        adapter.setOnItemClickListener((position, view, data) -> onItemClick(position, view, data));

        //RefreshView的刷新监听器
        refreshView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refreshActivities();
            }

            @Override
            public void onLoadMore() {
                presenter.loadMoreActivities();
            }
        });
    }

    private void onItemClick(int position, View view, ActCenterEntity data) {
        // Rows with a null or empty URL do nothing when clicked.
        if (TextUtils.isEmpty(data.getActUrl())) return;
        // Opens the entry's URL in H5Activity under the ACTIVITY_CENTER topic.
        H5Activity.start(getContext(), HelpTopic.ACTIVITY_CENTER, data.getActUrl());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // build() throws IllegalStateException unless both appComponent and actCenterModule are
        // set; the module carries this fragment as the view given to the presenter.
        DaggerActCenterComponent.builder()
                .appComponent(Application.getInstance())
                .actCenterModule(new ActCenterModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, but the presenter loads page 1 only while its inherited
        // firstSubscribe flag is true.
        presenter.onStart2();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onStop();
    }

    /**
     * 展示第一页的数据
     */
    @Override
    public void showActivities(List<ActCenterEntity> actJson) {
        // An empty first page hides the list and shows llEmpty; a later non-empty first page
        // reverses both.
        if (actJson.size() <= 0) {
            llEmpty.setVisibility(View.VISIBLE);
            refreshView.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            refreshView.setVisibility(View.VISIBLE);
            // Clears the no-more-data flag so load-more works again after a refresh.
            refreshView.setNoMoreData(false);
            adapter.setAll(actJson);
        }
    }

    /**
     * 加载数据
     */
    @Override
    public void appendActivities(List<ActCenterEntity> actJson) {
        // An empty page only marks that no more data exists; the current rows stay as they are.
        if (actJson.size() <= 0) {
            refreshView.setNoMoreData(true);
        } else {
            refreshView.setNoMoreData(false);
            adapter.addAll(actJson);
        }
    }
}
