/*
 * Shows a swipeable series of car detail pages: start packs the car list, the starting index and a
 * NetworkVO into the Intent, and onCreate reads them back, builds a header and a ViewPager in
 * code, and gives each page a CarDetailFragment for one car together with the same NetworkVO.
 */
package com.zalterix.fszl.module.car.viewpager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.data.entity.CarEntity;
import com.zalterix.fszl.module.car.detail.CarDetailFragment;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.widget.HeadView;

import java.util.ArrayList;

/**
 * 网点车辆详情：左右滑动切换同一网点的车辆，每页一个CarDetailFragment
 */
public class CarViewPagerActivity extends SocialBaseActivity {

    private static final String KEY_POSITION = "KEY_POSITION";
    private static final String KEY_CARS = "KEY_CARS";
    private static final String KEY_NETWORK_VO = "KEY_NETWORK_VO";

    /**
     * @param sharedView 点击的车辆视图（共享元素动画用，可为null）
     * @param position   首先显示的车辆
     */
    public static void start(Context context, View sharedView, int position,
                             ArrayList<CarEntity> cars, NetworkVO network) {
        Intent intent = new Intent(context, CarViewPagerActivity.class);
        intent.putExtra(KEY_POSITION, position);
        // putParcelableArrayListExtra only accepts Parcelable elements, so CarEntity has to stay
        // Parcelable for this call to compile.
        intent.putParcelableArrayListExtra(KEY_CARS, cars);
        intent.putExtra(KEY_NETWORK_VO, network);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<CarEntity> cars = getIntent().getParcelableArrayListExtra(KEY_CARS);
        NetworkVO network = getIntent().getParcelableExtra(KEY_NETWORK_VO);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        HeadView headView = new HeadView(this);
        headView.setTitle("车辆详情");
        root.addView(headView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (48 * getResources().getDisplayMetrics().density)));
        ViewPager viewPager = new ViewPager(this);
        // FragmentStatePagerAdapter attaches its fragments to the container with this id, so the
        // ViewPager needs one before the adapter is set.
        viewPager.setId(R.id.vp_container);
        // Height 0 with weight 1 makes the pager fill whatever space the header leaves.
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Pages are created on demand, and the state adapter removes fragments away from
                // the current page, keeping only their saved state.
                return CarDetailFragment.newInstance(cars.get(position), network);
            }

            @Override
            public int getCount() {
                // A missing car list gives an empty pager rather than a NullPointerException.
                return cars == null ? 0 : cars.size();
            }
        });
        // Defaults to the first car; ViewPager clamps an index past the end to the last page.
        viewPager.setCurrentItem(getIntent().getIntExtra(KEY_POSITION, 0));
    }
}
