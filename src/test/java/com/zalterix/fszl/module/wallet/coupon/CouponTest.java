/*
 * Checks the effective coupon list, paged and closed by a footer, and the expired list behind that
 * footer, using coupons granted on the test server around a clock jump.
 */
package com.zalterix.fszl.module.wallet.coupon;

import static com.zalterix.fszl.module.wallet.Ui.rows;
import static com.zalterix.fszl.module.wallet.Ui.scrollToEnd;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.zalterix.fszl.AppTestBase;
import com.zalterix.fszl.R;
import com.zalterix.fszl.module.wallet.WalletActivity;
import com.zalterix.fszl.module.wallet.coupon.effective.CouponActivity;
import com.zalterix.fszl.module.wallet.coupon.invalid.InvalidCouponActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

/** Effective coupons, paged, and the expired ones behind the list's footer. */
public class CouponTest extends AppTestBase {
    private static final String PHONE = "13800138000";

    @Test
    public void effectiveCouponsPagedThenExpiredOnes() {
        signIn(PHONE);
        server.grantCoupon(PHONE, "T3"); // valid 7 days
        // Eight days later the first T3, valid seven, has expired; the twelve coupons granted
        // after it are effective.
        server.advanceClock(8 * 24 * 3600 * 1000L);
        for (int i = 0; i < 10; i++) {
            server.grantCoupon(PHONE, "T2");
        }
        server.grantCoupon(PHONE, "T1");
        server.grantCoupon(PHONE, "T3"); // no threshold

        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        wallet.findViewById(R.id.ll_coupon).performClick();
        CouponActivity coupons = follow(wallet, CouponActivity.class);
        // The first page holds 10.
        List<String> first = texts(rows(coupons.findViewById(R.id.refresh_view), 10).getChildAt(0));
        assertTrue(first.toString(), first.containsAll(Arrays.asList("八折优惠券", "最高抵扣20元")));
        scrollToEnd(coupons.findViewById(R.id.refresh_view));
        // Twelve effective coupons plus the footer row make 13 items once the second page has
        // loaded.
        RecyclerView list = rows(coupons.findViewById(R.id.refresh_view), 12 + 1); // and the footer
        scrollToEnd(coupons.findViewById(R.id.refresh_view));
        // The last coupon sits just above the footer, the last child, which the click below opens.
        List<String> last = texts(list.getChildAt(list.getChildCount() - 2));
        assertTrue(last.toString(), last.containsAll(Arrays.asList("体验券", "无门槛")));
        list.getChildAt(list.getChildCount() - 1).performClick();

        InvalidCouponActivity invalid = follow(coupons, InvalidCouponActivity.class);
        // Only the T3 granted before the clock jump is listed as expired.
        List<String> expired = texts(rows(invalid.findViewById(R.id.refresh_view), 1).getChildAt(0));
        assertTrue(expired.toString(), expired.containsAll(Arrays.asList("体验券", "无门槛")));
    }
}
