/*
 * Hosts the route-invoice fragment in R.id.fragment_container, passing along any PassengerEntity
 * found under the KEY_PASSENGER_ENTITY extra, and closes itself on one specific activity result.
 */
package com.zalterix.fszl.module.wallet.invoice.routeinvoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.data.entity_old.PassengerEntity;

/**
 * 描述:发票行程
 *
 */
public class RouteInvoiceActivity extends SocialBaseActivity {

    RouteInvoiceFragment fragment;

    /**
     * Launches with no extras, so on this path the fragment receives a null passenger.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, RouteInvoiceActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route);

        // On recreation the fragment manager restores the existing fragment during super.onCreate
        // and onAttachFragment stores it in this field, so this check avoids adding a second copy.
        if (fragment == null) {
            fragment = RouteInvoiceFragment.newInstance((PassengerEntity) getIntent().getSerializableExtra("KEY_PASSENGER_ENTITY"));
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        if (fragment instanceof RouteInvoiceFragment) {
            this.fragment = ((RouteInvoiceFragment) fragment);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with both request code and result code 100 finishes this activity; any
        // other pair is left to the super call.
        if (requestCode == 100 &&resultCode == 100){
            finish();
        }
    }
}
