/*
 * Hosts the deposit detail list: start launches the activity, and onCreate adds a new
 * DepositDetailFragment to the container only when no fragment is known yet. On recreation,
 * super.onCreate restores the old fragment and onAttachFragment stores it in the field.
 */
package com.zalterix.fszl.module.deposit.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;

public class DepositDetailActivity extends SocialBaseActivity{
    DepositDetailFragment fragment;


    public static void start(Context context){
        Intent intent = new Intent(context,DepositDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route);

        // Because onAttachFragment has already set the field for a restored fragment, this check
        // stops a second copy from being added on top of it.
        if(fragment == null){
            fragment = DepositDetailFragment.newInstance();
            FragmentTransaction  transactoin = getSupportFragmentManager().beginTransaction();
            transactoin.add(R.id.fragment_container,fragment);
            transactoin.commit();
        }

    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        if(childFragment instanceof DepositDetailFragment){
            this.fragment = (DepositDetailFragment) childFragment;
        }
    }
}
