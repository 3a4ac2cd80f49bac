/*
 * Hosts InvoiceInfoFragment and carries its inputs: start packs the order uuids, amount and
 * passenger into the intent, and onCreate copies them from the intent into the fragment's
 * arguments.
 */
package com.zalterix.fszl.module.wallet.invoice.invoiceinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.data.entity_old.PassengerEntity;

public class InvoiceInfoActivity extends SocialBaseActivity {

    public static void start(Activity context, String[] orderUuids, double invoiceMoney, PassengerEntity data) {
        Intent intent = new Intent(context, InvoiceInfoActivity.class);
        intent.putExtra(InvoiceInfoFragment.KEY_INVOICE_UUIDS, orderUuids);
        intent.putExtra(InvoiceInfoFragment.KEY_INVOICE_MONEY, invoiceMoney);
        intent.putExtra(InvoiceInfoFragment.KEY_PASSENGER_ENTITY, data);
        // Request code 100; the fragment sets result code 100 before finishing, which the caller
        // can check.
        context.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        // On recreation the restored fragment reaches onAttachFragment during super.onCreate, so
        // fragment is already set and no second copy is added.
        if (fragment == null) {
            // A missing amount extra defaults to 0.
            fragment = InvoiceInfoFragment.newInstance(
                    getIntent().getStringArrayExtra(InvoiceInfoFragment.KEY_INVOICE_UUIDS),
                    getIntent().getDoubleExtra(InvoiceInfoFragment.KEY_INVOICE_MONEY, 0),
                    (PassengerEntity) getIntent().getSerializableExtra(InvoiceInfoFragment.KEY_PASSENGER_ENTITY));
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }

    InvoiceInfoFragment fragment;

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Tracks only the invoice info fragment; other attached fragments are ignored.
        if (fragment instanceof InvoiceInfoFragment) {
            this.fragment = (InvoiceInfoFragment) fragment;
        }
    }
}
