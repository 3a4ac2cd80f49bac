/*
 * Hosts the order detail screen. start packs an OrderVO into the launching Intent under the key
 * that onCreate reads back, and onCreate hands that order to a new OrderDetailFragment placed in
 * the layout's fragment container.
 */
package com.zalterix.fszl.module.order.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.module.vo.OrderVO;

/**
 * Class note：订单详情
 */

public class OrderDetailActivity extends SocialBaseActivity {

    public static void start(Context context, OrderVO order) {

        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("KEY_ORDER_VO", order);
        context.startActivity(intent);
    }

    private OrderDetailFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        //设置内容布局
        setContentView(R.layout.activity_common);

        if (fragment == null) {

            // If the activity was launched without the extra, this is null, and the fragment then
            // neither draws nor reloads an order.
            fragment = OrderDetailFragment.newInstance(getIntent().getParcelableExtra("KEY_ORDER_VO"));
            addFragment(R.id.fragment_container, fragment);
        }
    }
}
