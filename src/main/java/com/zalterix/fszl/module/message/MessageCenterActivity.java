/*
 * Shows a two-tab message centre. A ViewPager uses a FragmentPagerAdapter that returns the
 * activity centre fragment at index 0 and the system message fragment at any other index. A
 * TabLayout mirrors the pages and their titles. start() opens the screen with no extras.
 */
package com.zalterix.fszl.module.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.module.message.activitymessage.ActCenterFragment;
import com.zalterix.fszl.module.message.system.MessageFragment;
import com.zalterix.fszl.util.TabLayoutHelper;

/**
 * 消息中心
 *
 */

public class MessageCenterActivity extends SocialBaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageCenterActivity.class));
    }

    @BindView(R.id.tl_types)
    TabLayout tlTypes;
    @BindView(R.id.vp_container)
    ViewPager vpContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // Must come after setContentView, because the binding looks up tl_types and vp_container
        // in the inflated layout and throws if either is missing.
        ButterKnife.bind(this);//绑定初始化

        // The adapter is set before setupWithViewPager so the TabLayout can read the page count
        // and titles from it when it builds its tabs.
        vpContainer.setAdapter(new MessageCenterPagerAdapter(getSupportFragmentManager()));
        tlTypes.setupWithViewPager(vpContainer);
        // The style is applied after setupWithViewPager, so it acts on tabs that already exist.
        TabLayoutHelper.applyStyle(tlTypes);
    }

    /**
     * FragmentPagerAdapter calls getItem only when the fragment for a position is not already in
     * the FragmentManager; otherwise it reuses the existing fragment.
     */
    private class MessageCenterPagerAdapter extends FragmentPagerAdapter {
        /**
         * The count is titles.length, 2. Index 0 must stay the activity centre title to match getItem().
         */
        private String[] titles = new String[]{"活动中心", "系统消息"};

        MessageCenterPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0, not just 1, returns a new system message fragment.
            return (position != 0) ?
                    MessageFragment.newInstance() :
                    ActCenterFragment.newInstance();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // There is no bounds check here; positions are limited by getCount().
            return titles[position];
        }
    }
}
