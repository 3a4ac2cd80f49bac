/*
 * Screen that holds a single DepositFragment in the common container layout. onCreate adds a new
 * fragment only when none is recorded yet, and onAttachFragment records any DepositFragment that
 * the fragment manager attaches.
 */
package com.zalterix.fszl.module.deposit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;

/**
 * @desc:提交押金单，一个入口用于展示押金详情
 */
public class DepositActivity extends SocialBaseActivity {

    DepositFragment fragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, DepositActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);

        // When the activity is recreated, the restored fragment attaches during super.onCreate and
        // onAttachFragment fills this field. That skips this block, so no second copy is added.
        if (fragment == null) {
            fragment = DepositFragment.newInstance();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, fragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof DepositFragment) {
            this.fragment = (DepositFragment) fragment;
        }
    }

}
