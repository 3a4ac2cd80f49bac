/*
 * Hosts one coupon list fragment in fragment_container, and start opens this screen from any
 * context.
 */
package com.zalterix.fszl.module.wallet.coupon.effective;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;

public class CouponActivity extends SocialBaseActivity {

    CouponFragment fragment;

    public static void start(Context context) {
        Intent starter = new Intent(context, CouponActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);

        // On recreation, super.onCreate restores the earlier fragment and fires onAttachFragment,
        // which fills this field. The null check then keeps a second copy from being added.
        if (fragment == null) {
            fragment = CouponFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Only a CouponFragment is kept, so attaching any other fragment leaves the field
        // unchanged.
        if(fragment instanceof CouponFragment){
            this.fragment = (CouponFragment)fragment;
        }
    }


}
