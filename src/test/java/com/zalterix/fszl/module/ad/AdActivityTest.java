/*
 * Drives AdActivity through Robolectric in two ways: opened by the home screen from the server's
 * ad list, and started directly with a hand-built list. The tests check how many pages the
 * ViewPager gets and whether the page indicator shows. They also check that tapping the ad image
 * starts H5Activity with the ad's URL and title, and that the close button finishes the screen.
 */
package com.zalterix.fszl.module.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zalterix.fszl.AppTestBase;
import com.zalterix.fszl.R;
import com.zalterix.fszl.common.H5Activity;
import com.zalterix.fszl.data.entity.ADEntity;
import com.zalterix.fszl.module.home.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;

/** The ad pop-up over the home screen. */
public class AdActivityTest extends AppTestBase {

    @Test
    public void homePopsUpAdWhoseTapOpensItsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls until the home screen has queued a started activity, which follow then opens as
        // AdActivity.
        waitFor("the pop-up", () -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        AdActivity ad = follow(main, AdActivity.class);
        ViewPager pager = ad.findViewById(R.id.viewPager);
        // With a single ad the pager has one page and the indicator is hidden; the second test
        // checks the opposite case with two pages.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(View.GONE, ad.findViewById(R.id.indicator).getVisibility());

        ad.findViewById(R.id.adImg).performClick();
        H5Activity page = follow(ad, H5Activity.class);
        assertEquals("http://127.0.0.1:8090/html/pages/weekend.html", page.getIntent().getStringExtra("URL"));
        assertEquals("分时租车", page.getIntent().getStringExtra("KEY_TITLE"));

        ad.findViewById(R.id.ad_close).performClick();
        assertTrue(ad.isFinishing());
        idle(50); // ButterKnife takes clicks again
    }

    @Test
    public void onlyPopUpAdsBecomePages() {
        ArrayList<ADEntity> ads = new ArrayList<>();
        // The types are 2, 1, 2 and the pager must end up with two pages, so the two type-2 ads
        // are the ones kept and the type-1 ad is dropped.
        for (int type : new int[]{2, 1, 2}) {
            ADEntity e = new ADEntity();
            e.setType(type);
            e.setHref("http://127.0.0.1:8090/html/pages/weekend.html");
            ads.add(e);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdActivity.class)
                .putParcelableArrayListExtra("KEY_AD_LIST", ads);
        AdActivity ad = Robolectric.buildActivity(AdActivity.class, intent).setup().get();
        assertEquals(2, ((ViewPager) ad.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.indicator).getVisibility());
    }
}
