/*
 * Signs the seed user in and opens the car key screen directly, then checks its 上锁 and 还车 labels
 * and that tapping 返回 finishes it.
 */
package com.zalterix.fszl.module.order.carkey;

import static org.junit.Assert.assertTrue;

import com.zalterix.fszl.module.order.OrderTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The car key screen, as HomeOrderFragment opens it (that fragment is hosted nowhere). */
public class CarKeyActivityTest extends OrderTestBase {

    @Test
    public void showsTheKey() {
        signIn(PHONE);
        // An empty orderid is enough for the screen to show its buttons.
        CarKeyActivity key = Robolectric.buildActivity(CarKeyActivity.class,
                new android.content.Intent().putExtra("orderid", "")).setup().get();
        assertTrue(shows(key, "上锁"));
        assertTrue(shows(key, "还车"));
        withText(key.getWindow().getDecorView(), "返回").performClick();
        assertTrue(key.isFinishing());
    }
}
