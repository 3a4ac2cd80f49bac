/*
 * Hosts the wallet screen: start opens this activity, and onCreate puts one WalletFragment into
 * the fragment container unless one is already attached.
 */
package com.zalterix.fszl.module.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;

/**
 * Description:钱包
 */
public class WalletActivity extends SocialBaseActivity {

    /**
     * 钱包页面
     */
    WalletFragment fragment;

    /**
     * 启动方法
     *
     * @param context
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, WalletActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);

        // When the activity is recreated, super.onCreate restores the earlier fragment and
        // onAttachFragment stores it in this field. The null check then keeps a second copy from
        // being added on top.
        if (fragment == null) {
            fragment = WalletFragment.registerNetworkReceiver();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, fragment);
            fragmentTransaction.commit();
        }


    }


    /**
     * Only WalletFragment instances are kept; other attached fragments are ignored.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof WalletFragment) {
            this.fragment = (WalletFragment) fragment;
        }
    }


}
