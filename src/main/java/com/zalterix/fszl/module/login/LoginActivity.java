/*
 * Hosts LoginFragment in R.id.fragment_container, and start opens it from any Context.
 */
package com.zalterix.fszl.module.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;

public class LoginActivity extends SocialBaseActivity {
    private LoginFragment loginFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set ahead of super.onCreate so the flag already holds while the base class's onCreate
        // runs.
        setLoginRequired(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // After recreation, the restored fragment reaches onAttachFragment during super.onCreate,
        // so loginFragment is already set and no second fragment is added.
        if (loginFragment == null) {
            loginFragment = LoginFragment.newInstance();
            addFragment(R.id.fragment_container, loginFragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof LoginFragment) {
            loginFragment = (LoginFragment) fragment;
        }
    }
}
