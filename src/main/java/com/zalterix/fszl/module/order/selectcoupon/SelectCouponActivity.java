/*
 * Hosts a single SelectCouponFragment in the common container layout and hands it the order and
 * coupon uuids from the starting intent. onAttachFragment records any SelectCouponFragment the
 * fragment manager attaches, so the field always points at the live fragment.
 */
package com.zalterix.fszl.module.order.selectcoupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;

/**
 * 选择优惠卷
 */
public class SelectCouponActivity extends SocialBaseActivity {
    private static final String ORDER_UUID = "ORDER_UUID";
    private static final String COUPON_UUID = "COUPON_UUID";
    SelectCouponFragment fragment;

    /**
     * couponUuid is the coupon currently applied to the order; the fragment passes it to its
     * adapter.
     */
    public static void start(Context context,String uuid,String couponUuid) {
        Intent intent = new Intent(context, SelectCouponActivity.class);
        intent.putExtra(ORDER_UUID, uuid);
        intent.putExtra(COUPON_UUID, couponUuid);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        // When state is restored, the fragment manager reattaches the saved fragment inside
        // super.onCreate, and onAttachFragment sets the field. This check therefore skips adding a
        // second copy.
        if (fragment == null) {
            // The intent keys here are not the fragment's argument keys; newInstance repackages
            // both values under its own keys.
            fragment = SelectCouponFragment.newInstance(getIntent().getStringExtra((ORDER_UUID)),getIntent().getStringExtra((COUPON_UUID)));
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof SelectCouponFragment) {
            this.fragment = (SelectCouponFragment) fragment;
        }
    }
}
