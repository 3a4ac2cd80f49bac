/*
 * Shows the user's invalid coupons in a pull-to-refresh list, with a separate layout for the empty
 * state. onAttach injects the presenter before any view exists. onCreateView binds the views and
 * hooks the refresh and load-more gestures to the presenter, while onResume and onPause start and
 * stop it. The presenter answers through showCoupons for a first page and appendCoupons for each
 * later page.
 */
package com.zalterix.fszl.module.wallet.coupon.invalid;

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
import butterknife.Unbinder;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.module.custom.CustomActivity;
import com.zalterix.fszl.module.vo.CouponVO;
import com.zalterix.fszl.module.wallet.coupon.invalid.adapter.InvalidCouponAdapter;
import com.zalterix.fszl.widget.HeadView;

import java.util.List;

import javax.inject.Inject;

public class InvalidCouponFragment extends BaseNetworkFragment implements CouponContract.View2 {

    @Inject
    InvalidCouponPresenter presenter;
    @BindView(R.id.refresh_view)
    ExRefreshView mRefreshView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.head_view)
    HeadView headView;
    private InvalidCouponAdapter adapter;

    Unbinder unbinder;

    /**
     * The arguments bundle is empty because the screen takes no parameters.
     */
    public static InvalidCouponFragment newInstance() {
        Bundle args = new Bundle();
        InvalidCouponFragment fragment = new InvalidCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mView is inherited from BaseNetworkFragment. The views must be bound before initAdapter
        // and initListeners touch them.
        mView = inflater.inflate(R.layout.fragment_coupon_invalid, container, false);

        unbinder = ButterKnife.bind(this, mView);

        initAdapter();
        initListeners();
        return mView;
    }

    private void initAdapter() {
        adapter = new InvalidCouponAdapter(getContext());
        mRefreshView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRefreshView.setAdapter(adapter);
    }

    private void initListeners() {
        mRefreshView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }

            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });

        // Shows the header's right image; tapping it opens CustomActivity.
        headView.setRightImageVisibility(true);
        headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                CustomActivity.start(getContext());
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This runs in onAttach so the presenter is set before the listeners from onCreateView or
        // onResume can call it. The module passes this fragment as the view that the presenter
        // reports to.
        DaggerInvalidCouponComponent.builder()
                .appComponent(Application.getInstance())
                .invalidCouponModule(new InvalidCouponModule(this))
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
    public void showCoupons(List<CouponVO> coupons) {
        // An empty first page hides the list and shows the empty layout instead.
        if (coupons.size() <= 0) {
            llEmpty.setVisibility(View.VISIBLE);
            mRefreshView.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            mRefreshView.setVisibility(View.VISIBLE);
            // A non-empty first page clears any earlier no-more-data state so load-more works
            // again, then replaces every row.
            mRefreshView.setNoMoreData(false);
            adapter.setAll(coupons);
            adapter.notifyDataChanged();
        }
    }

    @Override
    public void appendCoupons(List<CouponVO> coupons) {
        // An empty page marks the end of the list, so load-more stays off until the next non-empty
        // showCoupons resets it.
        if (coupons.size() <= 0) {
            adapter.notifyDataChanged();
            mRefreshView.setNoMoreData(true);
        } else {
            // A non-empty page stops the refreshing indicator and adds its rows after the existing
            // ones.
            mRefreshView.setRefreshing(false);
            adapter.addAll(coupons);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, which leaves the view fields null. Nothing may touch
        // those views between here and the next onCreateView.
        unbinder.unbind();
    }
}
