/*
 * Shows a full-screen pager of advertisement pages built from the ADEntity list passed through
 * start, and turns the pages automatically. onCreate keeps only entries whose type is 2, wraps
 * each in an AdFragment and adds it to the fragments list, which both the inner adapter and the
 * circle indicator read. The activity is itself the Runnable posted to handler. onResume schedules
 * the first advance after 3000 ms when there are at least two pages, each run reschedules itself,
 * and onPause removes it, so pages only turn while the screen is in the foreground.
 */
package com.zalterix.fszl.module.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalterix.fszl.R;
import com.zalterix.fszl.data.entity.ADEntity;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class AdActivity extends FragmentActivity implements Runnable {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;

    private List<Fragment> fragments = new ArrayList<>();
    private AdPagerAdapter adapter;
    private Handler handler = new Handler();
    private int currentPage;


    /**
     * The list travels as a parcelable extra under "KEY_AD_LIST", the same key onCreate reads
     * back.
     */
    public static void start(Activity activity, ArrayList<ADEntity> list) {
        Intent intent = new Intent(activity, AdActivity.class);
        intent.putParcelableArrayListExtra("KEY_AD_LIST", list);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature has to be requested before setContentView adds content, so it comes
        // first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        ButterKnife.bind(this);

        ArrayList<ADEntity> list = getIntent().getParcelableArrayListExtra("KEY_AD_LIST");
        if (list != null) {
            for (ADEntity adEntity : list) {
                // Entries of any other type are dropped, so a list with no type-2 entries gives an
                // empty pager.
                if (adEntity.getType() == 2) {
                    fragments.add(AdFragment.newInstance(adEntity));
                }
            }

            // With one page or none the dots would say nothing, so the indicator is hidden; a null
            // list leaves it as the layout sets it.
            if (fragments.size() > 1) {
                indicator.setVisibility(View.VISIBLE);
            } else {
                indicator.setVisibility(View.GONE);
            }
        }

        adapter = new AdPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paging needs at least two pages, and this check also keeps run from taking a modulo by
        // zero.
        if (fragments.size() > 1) {
            handler.postDelayed(this, 3000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(this);
    }

    @OnClick(R.id.ad_close)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ad_close) {
            finish();
        }
    }

    @Override
    public void run() {
        // Clearing any queued post first means the runnable is never scheduled twice at once.
        handler.removeCallbacks(this);
        // currentPage only grows and the modulo wraps it: with 3 pages, counter 3 selects page 0
        // and 4 selects page 1. Swiping by hand does not change the counter, so the next tick
        // continues from the last automatic position.
        currentPage++;
        viewPager.setCurrentItem(currentPage % fragments.size());
        handler.postDelayed(this, 3000);
    }

    /**
     * Pages come straight from the activity's fragments list, so count and order match the
     * filtered ADEntity entries.
     */
    private class AdPagerAdapter extends FragmentPagerAdapter {
        AdPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
