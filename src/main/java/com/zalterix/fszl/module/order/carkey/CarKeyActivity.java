/*
 * Hosts a CarKeyFragment for one order: start passes the order id as the "orderid" extra, and
 * onCreate forwards it into the fragment's arguments.
 */
package com.zalterix.fszl.module.order.carkey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;

/**
 * 车钥
 */
public class CarKeyActivity extends SocialBaseActivity {
    private CarKeyFragment fragment;

    public static void start(Context context, String orderId) {
        Intent starter = new Intent(context, CarKeyActivity.class);
        starter.putExtra("orderid", orderId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_key);
        // Skipped on recreation, because the restored fragment already sits in fl_container and
        // adding another would stack a duplicate.
        if (fragment == null && savedInstanceState == null) {
            fragment = CarKeyFragment.newInstance(getIntent().getStringExtra("orderid"));
            addFragment(R.id.fl_container, fragment);
        }
    }

}
