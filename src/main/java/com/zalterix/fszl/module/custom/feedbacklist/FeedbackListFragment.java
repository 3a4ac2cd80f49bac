/*
 * Shows feedback entries in a pull-to-refresh list and forwards the list gestures to its
 * presenter. onAttach builds the feedback list component and injects the presenter, and
 * onCreateView wires the refresh view, adapter and listeners. onResume and onPause drive the
 * presenter's start and stop. The presenter calls setItems for a first or refreshed page and
 * appendItems for later pages, and both update the refresh view's no-more-data flag.
 */
package com.zalterix.fszl.module.custom.feedbacklist;

import anda.travel.view.refreshview.ExRefreshView;
import anda.travel.view.refreshview.RefreshListener;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.module.custom.adapter.FeedbackReplyAdapter;
import com.zalterix.fszl.module.vo_old.FeedbackVO;

import java.util.List;

import javax.inject.Inject;

public class FeedbackListFragment extends BaseNetworkFragment implements FeedbackListContract.View2 {

    @Inject
    FeedbackListPresenter presenter;

    ExRefreshView refreshView;

    private FeedbackReplyAdapter adapter;

    public static FeedbackListFragment newInstance() {
        Bundle args = new Bundle();
        FeedbackListFragment fragment = new FeedbackListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is an inherited field, and initViews below reads it, so it must be assigned
        // first.
        rootView = inflater.inflate(R.layout.fragment_feedback_list, container, false);
        initViews();
        return rootView;
    }

    private void initViews() {
        refreshView = (ExRefreshView) rootView.findViewById(R.id.recyclerView);
        refreshView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new FeedbackReplyAdapter(getContext());
        refreshView.setAdapter(adapter);

        initListeners();
    }

    /**
     * The presenter these listeners call was already injected in onAttach, which runs before
     * onCreateView.
     */
    private void initListeners() {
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
        // Injecting here makes the presenter exist before onCreateView installs listeners that
        // call it; the fragment passes itself to the module as the View2 the presenter reports to.
        DaggerFeedbackListComponent.builder().setAppComponent(Application.getInstance())
                .setFeedbackListModule(new FeedbackListModule(FeedbackListFragment.this))
                .build().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume makes the presenter fetch the first page again.
        presenter.onStart2();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onStop();
    }

    @Override
    public void setItems(List<FeedbackVO> feedbackList) {

        // A first page under 10 entries means nothing more can load. For example, 7 entries marks
        // the list as having no more data, and a full page clears that mark again. A null list
        // skips this check.
        if (feedbackList != null && feedbackList.size() < 10) {
            refreshView.setNoMoreData(true);
        } else if (feedbackList != null) {
            refreshView.setNoMoreData(false);
        }

        adapter.replaceData(feedbackList);
    }

    @Override
    public void appendItems(List<FeedbackVO> feedbackList) {
        // An empty page marks the end of the list: a load-more that returns 0 entries sets
        // no-more-data, while one with 3 entries adds them and clears the flag.
        if (feedbackList.size() > 0) {
            adapter.addData(feedbackList);
            adapter.notifyDataChanged();
            refreshView.setNoMoreData(false);
            return;
        }

        refreshView.setNoMoreData(true);
    }
}
