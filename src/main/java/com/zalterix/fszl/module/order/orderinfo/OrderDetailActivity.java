/*
 * Opens the order detail screen from either a full OrderVO or only an order uuid, passed as an
 * Intent extra. onCreate forwards both extras to OrderDetailFragment.newInstance, and whichever
 * extra was not set arrives there as null.
 */
package com.zalterix.fszl.module.order.orderinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.module.vo.OrderVO;

public class OrderDetailActivity extends SocialBaseActivity {

    private OrderDetailFragment fragment;

    public static void startWithOrder(Context context, OrderVO order) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("KEY_ORDER_VO", order);
        context.startActivity(intent);
    }


    public static void startWithUuid(Context context, String uuid) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("KEY_ORDER_UUID", uuid);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);

        // The fragment is added only when savedInstanceState is null, because after recreation the
        // fragment manager restores the earlier fragment and adding another would stack a second
        // copy.
        if (fragment == null && savedInstanceState == null) {
            fragment = OrderDetailFragment.newInstance(
                    (OrderVO) getIntent().getParcelableExtra("KEY_ORDER_VO"),
                    getIntent().getStringExtra("KEY_ORDER_UUID"));
            addFragment(R.id.fragment_container, fragment);
        }
    }
}
