/*
 * Hosts the settings screen. On first creation it adds a SettingFragment to the fragment
 * container, and it keeps a reference to whichever SettingFragment gets attached.
 */
package com.zalterix.fszl.module.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;

/**
 * 功能：设置
 */
public class SettingActivity extends SocialBaseActivity {

  public static void start(Context context) {
    context.startActivity(new Intent(context, SettingActivity.class));
  }

  SettingFragment fragment;

  @Override
  protected void onCreate(Bundle saveInstanceState) {
    super.onCreate(saveInstanceState);
    setContentView(R.layout.activity_setting);

    // On recreation, super.onCreate restores the earlier fragment and onAttachFragment sets this
    // field first, so this check keeps a second copy from being added.
    if (fragment == null) {
      fragment = SettingFragment.newInstance();
      final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.add(R.id.fragment_container, fragment);
      transaction.commit();
    }
  }

  @Override
  public void onAttachFragment(Fragment fragment) {
    super.onAttachFragment(fragment);
    if (fragment instanceof SettingFragment) {
      this.fragment = (SettingFragment) fragment;
    }
  }
}
