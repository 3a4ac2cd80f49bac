/*
 * Hosts the invoice-history screen. start launches it, and onCreate places one
 * HistoryInvoiceFragment into fragment_container of activity_route.
 */
package com.zalterix.fszl.module.wallet.invoice.historyinvoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;

public class HistoryInvoiceActivity extends SocialBaseActivity {

    /**
     * Set either when this activity adds the fragment or when onAttachFragment sees one attached.
     */
    HistoryInvoiceFragment fragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, HistoryInvoiceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route);
        // If a fragment restored during super.onCreate was already stored by onAttachFragment,
        // this check skips adding a second copy.
        if (fragment == null) {
            fragment = HistoryInvoiceFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof HistoryInvoiceFragment){
            this.fragment = (HistoryInvoiceFragment) fragment;
        }
    }

}
