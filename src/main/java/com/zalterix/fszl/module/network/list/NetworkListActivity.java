/*
 * Hosts the network list screen. start launches it with an order uuid, and optionally a
 * preselected network id, as intent extras, with no transition animation. onCreate passes those
 * extras to a new NetworkListFragment placed in the list container, and finish also suppresses the
 * exit animation.
 */
package com.zalterix.fszl.module.network.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;

public class NetworkListActivity extends SocialBaseActivity {

    @BindView(R.id.fl_list_container)
    FrameLayout mFlListContainer;

    private NetworkListFragment fragment;

    /**
     * The network id extra is left unset, so the fragment reads null for it and no network is
     * marked selected.
     */
    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, NetworkListActivity.class);
        intent.putExtra("KEY_ORDER_UUID", uuid);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    public static void start(Context context, String uuid, String networkId) {
        Intent intent = new Intent(context, NetworkListActivity.class);
        intent.putExtra("KEY_ORDER_UUID", uuid);
        intent.putExtra("KEY_NETWORK_UUID", networkId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_network);
        ButterKnife.bind(this);
        String uuid = getIntent().getStringExtra("KEY_ORDER_UUID");
        // A fragment is added only on a first creation. After recreation with saved state, the
        // fragment manager restores the existing fragment, which avoids adding a second copy.
        if (fragment == null && savedInstanceState == null) {
            fragment = NetworkListFragment.newInstance(uuid, getIntent().getStringExtra("KEY_NETWORK_UUID"));
            addFragment(R.id.fl_list_container, fragment);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the exit happens without animation, matching start.
        overridePendingTransition(0, 0);
    }
}
