/*
 * Hosts one invite fragment in R.id.fragment_container. On a fresh start it adds ActiveFragment
 * when currentTab is 1 and InactiveFragment otherwise. It binds views with ButterKnife and
 * releases them in onDestroy.
 */
package com.zalterix.fszl.module.invite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.module.invite.active.ActiveFragment;
import com.zalterix.fszl.module.invite.inactive.InactiveFragment;

public class InviteActivity extends SocialBaseActivity {
    private Unbinder unbinder;
    private InactiveFragment inactiveFragment;
    private ActiveFragment activeFragment;

    private int currentTab = 1;

    /**
     * The context must be an Activity, since it is cast to one before startActivity; any other
     * context throws ClassCastException.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, InviteActivity.class);
        ((Activity) context).startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        unbinder = ButterKnife.bind(this);

        // Adding only when there is no saved state matters: after recreation both fragment fields
        // are null again, so the null checks below would not stop a repeat add.
        if (savedInstanceState == null) {
            showSnackbarDelayed();
        }
        initSnackbar();
    }

    private void showSnackbarDelayed() {
        if (currentTab == 1) {
            if (activeFragment == null) {
                activeFragment = ActiveFragment.registerNetworkReceiver();
                addFragment(R.id.fragment_container, activeFragment);
            }
        } else {
            if (inactiveFragment == null) {
                inactiveFragment = InactiveFragment.newInstance();
                addFragment(R.id.fragment_container, inactiveFragment);
            }
        }
    }


    private void initSnackbar() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

}
