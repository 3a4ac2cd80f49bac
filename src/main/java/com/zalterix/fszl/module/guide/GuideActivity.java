/*
 * Shows a swipeable introduction built from two parallel resource arrays, with one page for each
 * index that has both a layout and a background image. Tapping the last page stores false under
 * the first-open key, opens MainActivity and closes this activity. onCreate inflates every page up
 * front into guideViews, and the anonymous PagerAdapter only attaches and detaches those same View
 * objects, so guideViews must be filled before the adapter is set.
 */
package com.zalterix.fszl.module.guide;

import anda.travel.utils.SchedulerProvider;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.module.home.MainActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GuideActivity extends SocialBaseActivity {

    @BindView(R.id.vp_guide)
    ViewPager mVpGuide;

    private List<View> guideViews;

    @Inject
    SchedulerProvider preferences;

    public static void start(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setBackgroundColor(R.color.tools_bg_guide);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);

        // Fills preferences, which onCancelClick needs when the last page is tapped.
        Application.getInstance().inject(this);

        guideViews = new ArrayList<>();

        TypedArray array = getResources().obtainTypedArray(R.array.guide_layouts);
        TypedArray backArray = getResources().obtainTypedArray(R.array.guide_backgrounds);
        // Takes the larger length. With 3 layouts and 4 backgrounds, count is 4; index 3 reads
        // layout id 0 from the default, so createGuidePage drops that page.
        int count = Math.max(array.length(), backArray.length());

        for (int i = 0; i < count; i++) {
            // isLastPage is true only for i = count - 1, so with count 3 only the third index gets
            // the exit listener.
            int last = i + 1;
            View pageView = createGuidePage(array.getResourceId(i, 0), backArray.getResourceId(i, 0),
                    last == count);
            if (pageView != null) {
                guideViews.add(pageView);
            }
        }
        array.recycle();
        backArray.recycle();

        mVpGuide.setAdapter(pagerAdapter);
    }

    /**
     * Created as a field initializer, before onCreate runs; the pager only queries it after
     * setAdapter, by which time guideViews is filled.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return guideViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(guideViews.get(position));
            return guideViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(guideViews.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is keyed by its own View, so an identity comparison is enough.
            return view == object;
        }
    };

    private View createGuidePage(@LayoutRes int layoutRes,
                                 @DrawableRes int backgroundRes, boolean isLastPage) {
        // A zero id from either array means the index has no page, and the null result tells
        // onCreate to skip it.
        if (layoutRes != 0 && backgroundRes != 0) {
            // Inflated against the pager to get its layout parameters but not attached;
            // instantiateItem attaches it.
            View view = getLayoutInflater().inflate(layoutRes, mVpGuide, false);
            ImageView imgGuide = (ImageView) view.findViewById(R.id.img_guide);

            if (isLastPage) {
                // The listener goes on tv_guide_btn when the layout has one, otherwise on the
                // whole page.
                View btnGuide = view.findViewById(R.id.tv_guide_btn);
                (btnGuide == null ? view : btnGuide).setOnClickListener(this::onCancelClick);
            }

            Glide.with(this)
                    .load(backgroundRes)
                    .into(imgGuide);

            return view;
        } else {
            return null;
        }
    }

    private void onCancelClick(View v) {
        // After the flag is written, finish removes the guide from the back stack so Back does not
        // return to it.
        preferences.put("LaunchActivity#FIRST_OPEN_APP", false);
        MainActivity.start(this);
        finish();
    }

}
