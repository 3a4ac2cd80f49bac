/*
 * Hosts the invalid-coupon list. start launches the screen, and onCreate adds one
 * InvalidCouponFragment into fragment_container unless a fragment is already known.
 */
package com.zalterix.fszl.module.wallet.coupon.invalid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;

public class InvalidCouponActivity extends SocialBaseActivity {

    InvalidCouponFragment fragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, InvalidCouponActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);

        // When the activity is recreated, the fragment manager restores the old fragment during
        // super.onCreate and onAttachFragment stores it in this field. The null check therefore
        // stops a second copy from being added on top of the restored one.
        if (fragment == null) {
            fragment = InvalidCouponFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof InvalidCouponFragment) {
            this.fragment = (InvalidCouponFragment) fragment;
        }
    }
}
