/*
 * Sends JPush broadcasts to the app and checks what the receiver posts. A custom message becomes
 * one notification with the app name as title and the message as text, and a tap on it opens
 * MainActivity. Registration, notification-opened and connection-change broadcasts add no
 * notification and start no activity. Each delivery idles the main looper so the receiver has run
 * before the notification manager is read.
 */
package com.zalterix.fszl.module.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.zalterix.fszl.AppTestBase;
import com.zalterix.fszl.R;
import com.zalterix.fszl.module.home.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

/** JPush broadcasts reaching the manifest's jpush.MyReceiver. */
public class MyReceiverTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns every notification posted so far, not only the ones from this broadcast, so callers
     * compare running totals.
     */
    private List<Notification> deliver(Intent intent) {
        app.sendBroadcast(intent);
        // Broadcasts are dispatched on the main looper; without idling it, the receiver would not
        // yet have run when the list is read.
        ShadowLooper.idleMainLooper();
        ShadowNotificationManager notifications =
                Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        return notifications.getAllNotifications();
    }

    @Test
    public void customMessageBecomesNotificationOthersOnlyLogged() {
        List<Notification> shown = deliver(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_MESSAGE, "您有一张新的优惠券")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":1}"));
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        assertEquals(app.getString(R.string.app_name), n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("您有一张新的优惠券", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Masking with the flag checks only the auto-cancel bit, whatever other flags the
        // notification carries.
        assertEquals(Notification.FLAG_AUTO_CANCEL, n.flags & Notification.FLAG_AUTO_CANCEL);
        // a tap opens the home screen
        assertEquals(MainActivity.class.getName(),
                Shadows.shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        deliver(new Intent(JPushInterface.ACTION_REGISTRATION_ID).putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "reg1"));
        deliver(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":1}"));
        shown = deliver(new Intent(JPushInterface.ACTION_CONNECTION_CHANGE));
        // The total is still one after three more broadcasts because the list is cumulative, so
        // none of them posted anything.
        assertEquals(1, shown.size());
        // The opened broadcast does not launch any activity either.
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }
}
