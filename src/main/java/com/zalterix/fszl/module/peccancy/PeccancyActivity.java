/*
 * Shows the record list as two tabs: a ViewPager whose pages come from an inner
 * FragmentPagerAdapter, with a TabLayout linked to it. Both pages are NotProcessedFragment
 * instances and differ only in the argument, 1 or 2, passed to newInstance.
 */
package com.zalterix.fszl.module.peccancy;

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
import com.zalterix.fszl.module.peccancy.notProcessed.NotProcessedFragment;
import com.zalterix.fszl.util.TabLayoutHelper;

/**
 * 违章记录列表 activity
 */
public class PeccancyActivity extends SocialBaseActivity {
    @BindView(R.id.tl_types)
    TabLayout tlTypes;
    @BindView(R.id.vp_container)
    ViewPager vpContainer;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PeccancyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peccancy);
        // bind must run before the adapter and tab setup below, because it fills the tlTypes and
        // vpContainer fields they use.
        ButterKnife.bind(this);

        vpContainer.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // setupWithViewPager runs after setAdapter so that the tabs are built from the adapter's
        // page count and titles.
        tlTypes.setupWithViewPager(vpContainer);
        TabLayoutHelper.apply(tlTypes);
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {

        /**
         * The length of this array sets the page count, so a new tab needs both a title here and a
         * matching case in getItem.
         */
        private String[] titles = {"未处理", "已处理"};

        TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 gets argument 1 and every other position, in practice only 1, gets
            // argument 2.
            if (position == 0) {
                return NotProcessedFragment.newInstance(1);
            } else {
                return NotProcessedFragment.newInstance(2);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
