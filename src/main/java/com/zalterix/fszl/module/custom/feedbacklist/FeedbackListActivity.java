/*
 * Hosts the feedback list screen: start launches the activity, and onCreate adds a
 * FeedbackListFragment to the fragment container unless one is already held.
 */
package com.zalterix.fszl.module.custom.feedbacklist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;

public class FeedbackListActivity extends SocialBaseActivity {

    FeedbackListFragment feedbackFragment;

    public static void start(Context context) {
        Intent starter = new Intent(context, FeedbackListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        // The field is null on a fresh creation; when onAttachFragment has already recorded a
        // FeedbackListFragment, no second one is added.
        if (feedbackFragment == null) {
            feedbackFragment = FeedbackListFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, feedbackFragment);
            transaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Keeps the field pointing at whichever FeedbackListFragment the fragment manager
        // attaches, including one restored by the system.
        if (fragment instanceof FeedbackListFragment) {
            feedbackFragment = (FeedbackListFragment) fragment;
        }
    }
}
