/*
 * Hosts CancelOrderFragment. start passes the order uuid as the KEY_ORDER_UUID extra, and onCreate
 * reads it back to build the fragment.
 */
package com.zalterix.fszl.module.order.cancel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;

public class CancelOrderActivity extends SocialBaseActivity {

    private CancelOrderFragment fragment;

    /**
     * 显示Activity
     *
     * @param context   context used to start the activity
     * @param orderUuid uuid of the order to cancel
     */
    public static void start(Context context, String orderUuid) {
        Intent intent = new Intent(context, CancelOrderActivity.class);
        intent.putExtra("KEY_ORDER_UUID", orderUuid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity_costdetail layout, which must contain fragment_container for
        // addFragment below.
        setContentView(R.layout.activity_costdetail);
        // On recreation savedInstanceState is non-null and the framework restores the fragment
        // itself, so adding it again would put a second copy in the container.
        if (fragment == null && savedInstanceState == null) {
            fragment = CancelOrderFragment.newInstance(getIntent().getStringExtra("KEY_ORDER_UUID"));
            addFragment(R.id.fragment_container, fragment);
        }
    }
}
