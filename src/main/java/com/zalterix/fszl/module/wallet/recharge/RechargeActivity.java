/*
 * Hosts the wallet recharge screen as a single RechargeFragment inside a container view. onCreate
 * adds a new fragment only while the field is still null, and onAttachFragment fills that field
 * whenever the fragment manager attaches a RechargeFragment.
 */
package com.zalterix.fszl.module.wallet.recharge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;

public class RechargeActivity extends SocialBaseActivity {
    RechargeFragment fragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RechargeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);

        // If the manager restores a fragment and attaches it before this check, the field is
        // already set and no second copy is added.
        if (fragment == null) {
            fragment = RechargeFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        if (fragment instanceof RechargeFragment) {
            this.fragment = (RechargeFragment) fragment;
        }
    }
}
