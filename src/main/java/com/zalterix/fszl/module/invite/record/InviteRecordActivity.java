/*
 * Shows an invitation record with two counts and two tab pages: one for successful invitees and
 * one for invitees still pending. onCreate binds the views, injects presenter and utils through
 * RecordComponentImpl, sets up the pager and then loads the lists. Injection has to come before
 * loading because loadInvitees reads the injected utils. The phone lists come from two
 * comma-joined strings stored through utils; if either is empty, both are replaced with random
 * sample numbers. The pager adapter gives each page its list, and the two counters show the list
 * sizes as styled text.
 */
package com.zalterix.fszl.module.invite.record;

import anda.travel.utils.RandomUtils;
import anda.travel.utils.SchedulerProvider;
import anda.travel.utils.SpanTextBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.data.entity.InviteeEntity;
import com.zalterix.fszl.module.invite.Invitees.InviteeListFragment;
import com.zalterix.fszl.util.TabLayoutHelper;
import com.zalterix.fszl.widget.AutoHeightViewPager;

import java.util.ArrayList;

/**
 * 邀请记录
 */
public class InviteRecordActivity extends SocialBaseActivity implements RecordContract.View2 {

    @BindView(R.id.tv_success_num)
    TextView mTvSuccessNum;
    @BindView(R.id.tv_inviting_num)
    TextView mTvInvitingNum;
    @BindView(R.id.tv_duration)
    TextView mTvDuration;
    @BindView(R.id.tl_types)
    TabLayout mTlTypes;
    @BindView(R.id.vp_container)
    AutoHeightViewPager mVpContent;

    private Unbinder unbinder;

    /**
     * 成功邀请用户列表
     */
    private ArrayList<InviteeEntity> successInvitees = new ArrayList<>();
    /**
     * 正在邀请用户列表
     */
    private ArrayList<InviteeEntity> invitingInvitees = new ArrayList<>();

    /**
     * Filled by loadInvitees; the lengths of these arrays are the counts shown on screen.
     */
    public String[] successPhones;
    public String[] invitingPhones;

    @javax.inject.Inject
    RecordPresenter presenter;
    @javax.inject.Inject
    SchedulerProvider utils;

    /**
     * context must be an Activity, otherwise the cast throws ClassCastException.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, InviteRecordActivity.class);
        ((Activity) context).startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_record);
        unbinder = ButterKnife.bind(this);

        // Must run before loadInvitees, which calls utils.getString.
        RecordComponentImpl.builder()
                .setAppComponent(Application.getInstance())
                .setRecordModule(new RecordModule(this))
                .build()
                .inject(this);
        setupViewPager();
        loadInvitees();
    }

    private void setupViewPager() {
        mTvDuration.setText(getString(R.string.invite_duration_introduce, "2019-03-14至长期"));

        mVpContent.setAdapter(new InviteRecordPagerAdapter(getSupportFragmentManager()));
        // With only two pages, a limit of 2 keeps both page fragments alive while swiping.
        mVpContent.setOffscreenPageLimit(2);
        mVpContent.setCurrentItem(0);

        mTlTypes.setupWithViewPager(mVpContent);
        TabLayoutHelper.setup(mTlTypes);

        mVpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mVpContent.setCurrentPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * If either key is empty, both are regenerated, so a stored success list is replaced whenever
     * the pending list is empty.
     */
    private void loadInvitees() {
        if (TextUtils.isEmpty(utils.getString("KEY_TEL_SUCCESS")) ||
                TextUtils.isEmpty(utils.getString("KEY_TEL_PROCESS"))) {
            generateSamplePhones();
        }
        // A string with no commas splits into one element. For example, "a,b" gives a length of 2
        // and a displayed count of 2.
        successPhones = utils.getString("KEY_TEL_SUCCESS").split(",");
        invitingPhones = utils.getString("KEY_TEL_PROCESS").split(",");
        // The lists are filled in place. The pager adapter, set up earlier, passes these same list
        // objects to its pages.
        for (int i = 0; i < successPhones.length; i++) {
            successInvitees.add(new InviteeEntity(successPhones[i]));
        }
        for (int i = 0; i < invitingPhones.length; i++) {
            invitingInvitees.add(new InviteeEntity(invitingPhones[i]));
        }


        // Shows the count at size 24 followed by " 人" at size 12, each in its own colour. Seven
        // successes display as "7 人".
        SpanTextBuilder.of(successPhones.length + "").size(24, this)
                .color(android.support.v4.content.ContextCompat.getColor(InviteRecordActivity.this, R.color.text_primary))
                .append(" 人").size(12, this)
                .color(android.support.v4.content.ContextCompat.getColor(this, R.color.text_aid_primary))
                .into(mTvSuccessNum);

        SpanTextBuilder.of(invitingPhones.length + "").size(24, this)
                .color(android.support.v4.content.ContextCompat.getColor(InviteRecordActivity.this, R.color.text_primary))
                .append(" 人").size(12, this)
                .color(android.support.v4.content.ContextCompat.getColor(this, R.color.text_aid_primary))
                .into(mTvInvitingNum);
    }

    /**
     * The success list always has 7 numbers. The pending count is whatever RandomUtils.nextInt(6,
     * 12) returns.
     */
    private void generateSamplePhones() {
        int invitingLength = RandomUtils.nextInt(6, 12);
        String validPhones = randomPhones(7);
        String processPhones = randomPhones(invitingLength);

        utils.putString("KEY_TEL_SUCCESS", validPhones);
        utils.putString("KEY_TEL_PROCESS", processPhones);

    }

    /**
     * Joins the numbers with commas and no trailing comma. A length of 3 gives "p1,p2,p3", and a
     * length of 0 gives an empty string.
     */
    private String randomPhones(int length) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            builder.append(RandomUtils.randomPhone());
            if (i < length - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    private class InviteRecordPagerAdapter extends FragmentPagerAdapter {

        private String[] titles = {"邀请成功", "正在路上"};

        InviteRecordPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 gets the success list, and any other position gets the pending list.
            if (position == 0) {
                return InviteeListFragment.newInstance(mVpContent, position, successInvitees);
            }
            return InviteeListFragment.newInstance(mVpContent, position, invitingInvitees);

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
