/*
 * Lists the coupons for an order and reports which one the user picks. onAttach builds the
 * component, injects the presenter and gives it the uuids. onCreateView sets up the adapter, a
 * "none" header and the refresh callbacks, and onResume and onPause drive the presenter. Picking a
 * coupon asks the presenter to apply it; on success the fragment posts a ResponseMessage with code
 * 4000 on EventBus and closes the activity. Picking the header posts the same code with an
 * OrderCouponEntity of (null, 0).
 */
package com.zalterix.fszl.module.order.selectcoupon;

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
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.data.entity.OrderCouponEntity;
import com.zalterix.fszl.message.ResponseMessage;
import com.zalterix.fszl.module.order.selectcoupon.adapter.CouponAdapter;
import com.zalterix.fszl.module.vo.CouponVO;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择优惠卷
 */

public class SelectCouponFragment extends BaseNetworkFragment implements SelectCouponContract.SelectCouponViewContract {
    @BindView(R.id.refresh_view) ExRefreshView mRefreshView;
    private CheckBox noneCheckBox;
    @Inject SelectCouponPresenter presenter;
    private CouponAdapter adapter;
    private String orderUuid;

    /**
     * These argument keys must match the reads in onCreateView, registerNetworkReceiver and
     * onAttach.
     */
    public static SelectCouponFragment newInstance(String orderId,String couponId) {
        Bundle arguments = new Bundle();
        arguments.putString("KEY_ORDER_UUID", orderId);
        arguments.putString("COUPON_UUID", couponId);

        SelectCouponFragment fragment = new SelectCouponFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_select_coupon,container,false);
        ButterKnife.bind(this,rootView);
        // registerNetworkReceiver must run first, because it creates the adapter used by the lines
        // below and by the click handlers. unregisterNetworkReceiver then attaches the refresh
        // listener to the view bound just above.
        registerNetworkReceiver();
        unregisterNetworkReceiver();
         orderUuid = getArguments(). getString("KEY_ORDER_UUID");
        String usedUuid = getArguments().getString("COUPON_UUID");
        // The adapter was already constructed with this uuid; here it is also marked selected, but
        // only when it is non-empty.
        if(!TextUtils.isEmpty(usedUuid))
            adapter.setSelectedUuid(usedUuid);
        return rootView;
    }

    private void registerNetworkReceiver() {
        adapter = new CouponAdapter(getContext(),getArguments().getString("COUPON_UUID"));
        mRefreshView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRefreshView.setAdapter(adapter);
        // Clicks on the cv_coupon view inside each row go to onCouponClicked with the row's
        // position, view and coupon.
        adapter.setOnClickListener(R.id.cv_coupon,(position,itemView,coupon)->{
                onCouponClicked(position,itemView,coupon);
        });
        View header = LayoutInflater.from(getContext()).inflate(R.layout.item_coupon_header, mRefreshView, false);
        noneCheckBox = (CheckBox) header.findViewById(R.id.check_none);
        // The header means "no coupon". It sets adapter.orderUuid back to null and redraws, then
        // posts code 4000 with OrderCouponEntity(null, 0) without calling the server, and finishes
        // the activity.
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if(noneCheckBox!=null)
                        noneCheckBox.setChecked(true);
                    adapter.orderUuid = null;
                    adapter.notifyDataSetChanged();
                EventBus.getDefault().post(new ResponseMessage(4000,new OrderCouponEntity(null,0)));
                getActivity().finish();
            }
        });
        adapter.addHeaderView(header);
    }

    /**
     * The checkmarks change locally first. The screen closes only later, when onCouponSelected
     * receives the server's result.
     */
    private void onCouponClicked(int position,View itemView,CouponVO coupon) {
        if(noneCheckBox!=null)
        noneCheckBox.setChecked(false);
        // adapter.orderUuid receives the coupon's uuid, not the order's; the header click sets it
        // back to null.
        adapter.orderUuid = coupon.getUuid();
        adapter.notifyDataSetChanged();
        presenter.selectCoupon(orderUuid,coupon.getUuid());
    }

    /**
     * A pull-down refresh reloads page 1 through presenter.refresh, and a pull-up asks for the
     * next page through presenter.loadMore.
     */
    private void unregisterNetworkReceiver() {
        //下拉刷新和上拉加载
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

    }

    /**
     * Injection happens here, before onCreateView and onResume use presenter. setUuids has to
     * follow inject because presenter is null until then.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        SelectCouponComponentImpl.builder()
                                 .appComponent(Application.getInstance())
                                 .module(new SelectCouponModule(this))
                                 .build()
                                 .inject(this);
        presenter.setUuids(getArguments().getString("KEY_ORDER_UUID"), getArguments().getString("COUPON_UUID"));
    }

    @Override public void onResume() {
        super.onResume();
        // Triggers the presenter's first-page load, which runs only while its inherited
        // firstSubscribe flag is set.
        presenter.onStart2();
    }

    @Override public void onPause() {
        super.onPause();
        presenter.onStop();
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showCoupons(List<CouponVO> coupons) {
        adapter.setAll(coupons);
    }

    @Override
    public void showMoreCoupons(List<CouponVO> coupons) {
        // An empty page sets the no-more-data flag. A non-empty page clears the flag and appends
        // the items after those already shown.
        if (coupons.size() <= 0) {
            mRefreshView.setNoMoreData(true);
        } else {
            mRefreshView.setNoMoreData(false);
            adapter.addAll(coupons);
        }
    }

    @Override
    public void onCouponSelected(OrderCouponEntity data) {
        // Posts the same code, 4000, as the header's no-coupon path, so both outcomes arrive as
        // the same message type.
        EventBus.getDefault().post(new ResponseMessage(4000,data));
        getActivity().finish();
    }
}
