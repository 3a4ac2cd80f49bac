package com.zalterix.fszl.module.order.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;

/**
 * Hosts the order list screen. The list itself lives in OrderListFragment, which is added to
 * R.id.fragment_container.
 */
public class OrderListActivity extends SocialBaseActivity {

    private OrderListFragment fragment;

    /**
     * Starts the screen without extras. OrderListFragment receives an empty argument Bundle.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, OrderListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_costdetail);
        // On a fresh activity instance the fragment field is always null here, so a new fragment
        // is added only when there is no saved state to restore one from.
        if(fragment == null && savedInstanceState == null){
            fragment = OrderListFragment.registerNetworkReceiver();
            addFragment(R.id.fragment_container, fragment);
        }
    }


}
