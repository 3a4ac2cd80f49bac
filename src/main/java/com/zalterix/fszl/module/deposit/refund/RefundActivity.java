/*
 * Hosts a single RefundFragment in the common fragment container; start is the way to open this
 * screen.
 */
package com.zalterix.fszl.module.deposit.refund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;

public class RefundActivity extends SocialBaseActivity {

  public static void start(Context context) {
    Intent starter = new Intent(context, RefundActivity.class);
    context.startActivity(starter);
  }

  RefundFragment fragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_common);

    // After recreation, super.onCreate restores the old fragment and onAttachFragment stores it
    // here, so this branch is skipped and no second fragment is added.
    if (fragment == null) {
      fragment = RefundFragment.registerNetworkReceiver();

      FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
      fragmentTransaction.add(R.id.fragment_container, fragment);
      fragmentTransaction.commit();
    }
  }

  @Override
  public void onAttachFragment(Fragment fragment) {
    super.onAttachFragment(fragment);
    // Captures both restored and newly added instances, so the field always tracks the attached
    // refund fragment.
    if (fragment instanceof RefundFragment) {
      this.fragment = (RefundFragment) fragment;
    }
  }

}
