/*
 * Hosts one CustomFragment in the common container layout and is opened through start(). The
 * fragment field is filled by onCreate when it adds a new instance, or by onAttachFragment when
 * the fragment manager attaches one. Because of this, a fragment restored on recreation is not
 * added a second time.
 */
package com.zalterix.fszl.module.custom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;

public class CustomActivity extends SocialBaseActivity {

    CustomFragment fragment;

    /**
     * Opens the screen from any Context; the Intent carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CustomActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        // On recreation, super.onCreate lets the fragment manager restore earlier fragments, and
        // onAttachFragment sets this field. The null check then skips adding a duplicate; on a
        // first launch the field is still null here.
        if (fragment == null) {
            fragment = CustomFragment.newInstance();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Only a CustomFragment is remembered; any other attached fragment leaves the field
        // unchanged.
        if (fragment instanceof CustomFragment) {
            this.fragment = (CustomFragment)fragment;
        }
    }
}
