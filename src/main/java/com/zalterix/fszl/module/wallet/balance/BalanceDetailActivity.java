/*
 * Hosts a single BalanceDetailFragment in the fragment_container of the activity_route layout;
 * start launches it from any Context.
 */
package com.zalterix.fszl.module.wallet.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;

public class BalanceDetailActivity extends SocialBaseActivity {

  BalanceDetailFragment fragment;

  public static void start(Context context) {
    Intent starter = new Intent(context, BalanceDetailActivity.class);
    context.startActivity(starter);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_route);
    // On recreation the framework restores the old fragment during super.onCreate, and
    // onAttachFragment stores it here, so this check keeps a second copy from being added.
    if (fragment == null) {
      fragment = BalanceDetailFragment.newInstance();
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.add(R.id.fragment_container, fragment);
      transaction.commit();
    }
  }

  @Override
  public void onAttachFragment(Fragment fragment) {
    super.onAttachFragment(fragment);
    // Only the balance fragment is kept; other attached fragments are ignored.
    if (fragment instanceof BalanceDetailFragment) {
      this.fragment = (BalanceDetailFragment)fragment;
    }
  }
}
