/*
 * Shows the user's coupons in a pull-to-refresh list and forwards refresh and load-more gestures
 * to the injected presenter. The presenter calls back showCoupons for a first page and
 * appendCoupons for later pages. Injection happens in onAttach, before onCreateView installs the
 * refresh listener, so the presenter exists when gestures arrive. A footer linking to the invalid
 * coupon screen is shown once the list is known to be complete, and the empty layout replaces the
 * list when the first page has no coupons. Loading is tied to onResume and onPause.
 */
package com.zalterix.fszl.module.wallet.coupon.effective;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.module.vo.CouponVO;
import com.zalterix.fszl.module.wallet.coupon.effective.adapter.CouponAdapter;
import com.zalterix.fszl.module.wallet.coupon.invalid.InvalidCouponActivity;
import com.zalterix.fszl.widget.HeadView;

import java.util.List;

public class CouponFragment extends BaseNetworkFragment implements CouponContract.CouponView {

    @BindView(R.id.refresh_view)
    ExRefreshView mRefreshView;
    @BindView(R.id.tv_to_activity_center) TextView tvToActivityCenter;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.head_view)
    HeadView headView;
    Unbinder unbinder;
    @javax.inject.Inject
    CouponPresenterImpl presenter;

    /**
     * 适配器
     */
    private CouponAdapter adapter;
    /**
     * 尾视图
     */
    private View footerView;

    public static CouponFragment newInstance() {
        Bundle args = new Bundle();
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_coupon, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Must run after ButterKnife.bind, because it configures mRefreshView.
        unregisterNetworkReceiver();

        setupRefreshListener();

        return rootView;
    }


    /**
     * 初始化控件
     */
    private void unregisterNetworkReceiver() {
        // This first adapter is replaced in showCoupons whenever a first page has fewer than 10
        // coupons.
        adapter = new CouponAdapter(getContext());
        mRefreshView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRefreshView.setAdapter(adapter);

        // Inflated against mRefreshView for layout parameters but not attached to it. The same
        // footer instance is shared by each adapter this fragment creates, so callers remove it
        // before adding it again.
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.footer_coupon, mRefreshView, false);

        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InvalidCouponActivity.start(getContext());
            }
        });
    }

    /**
     * 上拉加载, 下拉刷新监听
     */
    private void setupRefreshListener() {
        mRefreshView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadFirstPage();
            }

            @Override
            public void onLoadMore() {
                presenter.loadNextPage();
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Runs before onCreateView, so presenter is set by the time the refresh listener or
        // onResume calls it. CouponModule hands this fragment to the presenter as its view.
        DaggerCouponComponent.builder()
                .appComponent(Application.getInstance())
                .couponModule(new CouponModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter's start and stop follow resume and pause, so each return to the screen
        // goes through onStart2.
        presenter.onStart2();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onStop();
    }

    @Override
    public void showCoupons(List<CouponVO> coupons) {

        // An empty first page hides the list and shows the empty layout, and the adapter keeps
        // whatever it held before.
        if(coupons.size() <= 0) {
            llEmpty.setVisibility(View.VISIBLE);
            mRefreshView.setVisibility(View.GONE);
            return;
        }

        mRefreshView.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
        // Example: 7 coupons means a fresh adapter with the footer, and load-more is switched off.
        // With 10 or more, the footer is removed and load-more is switched back on.
        if(coupons.size() < 10) {
            adapter = new CouponAdapter(getContext());
            mRefreshView.setAdapter(adapter);
            adapter.addFooterView(footerView);
            mRefreshView.setNoMoreData(true);
            mRefreshView.setLoadMoreDisabled(true);
        } else {
            // Dropping the footer while more pages may follow keeps it only under a list that has
            // no more data.
            adapter.removeFooterView(footerView);
            mRefreshView.setNoMoreData(false);
            mRefreshView.setLoadMoreDisabled(false);
        }

        adapter.setAll(coupons);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void appendCoupons(List<CouponVO> coupons) {
        // An empty next page marks the end. The footer is removed and then added, so it appears
        // exactly once, and load-more is switched off.
        if(coupons.size() <= 0) {
            adapter.removeFooterView(footerView);
            adapter.addFooterView(footerView);
            adapter.notifyDataSetChanged();
            mRefreshView.setNoMoreData(true);
            mRefreshView.setLoadMoreDisabled(true);
            return;
        }

        // A short page also ends the list: 4 coupons set no-more-data and place the footer once. A
        // page of 10 or more keeps loading open and drops the footer.
        if(coupons.size() < 10) {
            mRefreshView.setNoMoreData(true);
            adapter.removeFooterView(footerView);
            adapter.addFooterView(footerView);
        } else {
            mRefreshView.setNoMoreData(false);
            adapter.removeFooterView(footerView);
        }

        // New coupons join the rows already shown instead of replacing them.
        adapter.addAll(coupons);
    }

    @OnClick(R.id.tv_to_activity_center)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_to_activity_center:
                // The activity-center text opens the same invalid coupon screen as the footer
                // does.
                InvalidCouponActivity.start(getContext());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView, and the fragment must not touch them again
        // until the next bind.
        unbinder.unbind();
    }
}
